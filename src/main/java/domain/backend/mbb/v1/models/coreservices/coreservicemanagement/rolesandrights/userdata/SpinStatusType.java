package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SpinStatusType {

    private final String value;

    private SpinStatusType(String value) {
        this.value = value;
    }

    /**
     * Creates a new instance per call with no check of the text. equals is not overridden, so
     * compare values by toString.
     */
    public static SpinStatusType fromString(String value) {
        return new SpinStatusType(value);
    }

    public String toString() {
        return value;
    }
}
