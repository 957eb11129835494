package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ErrorStateZMoverType {

    private final String value;

    private ErrorStateZMoverType(String value) {
        this.value = value;
    }

    /**
     * Error state kept as raw text, separate from the numeric chargingStateErrorCode in the
     * report.
     */
    public static ErrorStateZMoverType fromString(String value) {
        return new ErrorStateZMoverType(value);
    }

    public String toString() {
        return value;
    }
}
