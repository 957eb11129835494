package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class RemainingChargingTimeTargetSOC {

    private final String value;

    private RemainingChargingTimeTargetSOC(String value) {
        this.value = value;
    }

    /**
     * Holds the target as text, not a number; any string is accepted and none is parsed here.
     */
    public static RemainingChargingTimeTargetSOC fromString(String value) {
        return new RemainingChargingTimeTargetSOC(value);
    }

    public String toString() {
        return value;
    }
}
