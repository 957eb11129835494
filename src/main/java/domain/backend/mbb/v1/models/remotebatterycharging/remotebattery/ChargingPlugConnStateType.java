package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ChargingPlugConnStateType {

    private final String value;

    private ChargingPlugConnStateType(String value) {
        this.value = value;
    }

    /**
     * Any text is stored as it is. Separate calls never give equal objects.
     */
    public static ChargingPlugConnStateType fromString(String value) {
        return new ChargingPlugConnStateType(value);
    }

    public String toString() {
        return value;
    }
}
