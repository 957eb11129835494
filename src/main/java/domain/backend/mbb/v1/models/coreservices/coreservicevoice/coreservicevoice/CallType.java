package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class CallType {

    private final String value;

    private CallType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, null included, without checking it. There is no equals override, so
     * compare toString() values.
     */
    public static CallType fromString(String value) {
        return new CallType(value);
    }

    public String toString() {
        return value;
    }
}
