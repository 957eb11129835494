package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class StatusReasonType {

    private final String value;

    private StatusReasonType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text, null included, without checking it; equals is identity, so compare
     * toString() values.
     */
    public static StatusReasonType fromString(String value) {
        return new StatusReasonType(value);
    }

    public String toString() {
        return value;
    }
}
