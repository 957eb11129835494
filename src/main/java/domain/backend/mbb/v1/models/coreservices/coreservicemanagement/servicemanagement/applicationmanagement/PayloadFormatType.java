package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PayloadFormatType {

    private final String value;

    private PayloadFormatType(String value) {
        this.value = value;
    }

    /**
     * No check of the text and a new instance per call. equals is not overridden, so compare via
     * toString.
     */
    public static PayloadFormatType fromString(String value) {
        return new PayloadFormatType(value);
    }

    public String toString() {
        return value;
    }
}
