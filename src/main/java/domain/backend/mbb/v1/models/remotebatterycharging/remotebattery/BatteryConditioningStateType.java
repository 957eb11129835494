package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class BatteryConditioningStateType {

    private final String value;

    private BatteryConditioningStateType(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted without validation. Instances compare by identity, so compare with
     * toString.
     */
    public static BatteryConditioningStateType fromString(String value) {
        return new BatteryConditioningStateType(value);
    }

    public String toString() {
        return value;
    }
}
