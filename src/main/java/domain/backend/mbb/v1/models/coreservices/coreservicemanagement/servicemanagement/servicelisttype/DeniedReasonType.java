package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DeniedReasonType {

    private final String value;

    private DeniedReasonType(String value) {
        this.value = value;
    }

    /**
     * Wraps any given text unchanged, null included; two wrappers of equal text are not equal.
     */
    public static DeniedReasonType fromString(String value) {
        return new DeniedReasonType(value);
    }

    public String toString() {
        return value;
    }
}
