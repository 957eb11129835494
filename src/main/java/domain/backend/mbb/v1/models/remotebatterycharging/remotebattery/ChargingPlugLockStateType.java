package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ChargingPlugLockStateType {

    private final String value;

    private ChargingPlugLockStateType(String value) {
        this.value = value;
    }

    /**
     * Any text is stored as it is. Separate calls never give equal objects.
     */
    public static ChargingPlugLockStateType fromString(String value) {
        return new ChargingPlugLockStateType(value);
    }

    public String toString() {
        return value;
    }
}
