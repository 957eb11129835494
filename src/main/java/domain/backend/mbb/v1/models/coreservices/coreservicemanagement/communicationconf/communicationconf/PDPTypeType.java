package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PDPTypeType {

    private final String value;

    private PDPTypeType(String value) {
        this.value = value;
    }

    /**
     * Wraps any text, null included, without checking it. Each call makes a new instance and
     * equals is not overridden, so compare the values through toString().
     */
    public static PDPTypeType fromString(String value) {
        return new PDPTypeType(value);
    }

    public String toString() {
        return value;
    }
}
