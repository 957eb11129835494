package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class APNAuthTypeType {

    private final String value;

    private APNAuthTypeType(String value) {
        this.value = value;
    }

    public static APNAuthTypeType fromString(String value) {
        // Accepts any text, including null, and builds a new instance on each call, so compare
        // toString() values, not references.
        return new APNAuthTypeType(value);
    }

    public String toString() {
        return value;
    }
}
