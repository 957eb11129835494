package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ChargingModeType {

    private final String value;

    private ChargingModeType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text. Compare modes with toString, because equals is identity.
     */
    public static ChargingModeType fromString(String value) {
        return new ChargingModeType(value);
    }

    public String toString() {
        return value;
    }
}
