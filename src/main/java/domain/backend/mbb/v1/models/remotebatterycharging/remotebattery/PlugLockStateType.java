package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PlugLockStateType {

    private final String value;

    private PlugLockStateType(String value) {
        this.value = value;
    }

    /**
     * Input is stored as given; whitespace or case differences are not normalised.
     */
    public static PlugLockStateType fromString(String value) {
        return new PlugLockStateType(value);
    }

    public String toString() {
        return value;
    }
}
