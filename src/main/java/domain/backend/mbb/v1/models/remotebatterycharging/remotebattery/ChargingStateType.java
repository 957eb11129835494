package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ChargingStateType {

    private final String value;

    private ChargingStateType(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted unchecked, and each call makes a new instance whose equals is identity.
     */
    public static ChargingStateType fromString(String value) {
        return new ChargingStateType(value);
    }

    public String toString() {
        return value;
    }
}
