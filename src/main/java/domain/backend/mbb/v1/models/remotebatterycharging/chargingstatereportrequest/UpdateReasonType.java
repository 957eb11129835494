package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class UpdateReasonType {

    private final String value;

    private UpdateReasonType(String value) {
        this.value = value;
    }

    /**
     * Wraps any string unchecked, and repeated calls with equal text give unequal objects.
     */
    public static UpdateReasonType fromString(String value) {
        return new UpdateReasonType(value);
    }

    public String toString() {
        return value;
    }
}
