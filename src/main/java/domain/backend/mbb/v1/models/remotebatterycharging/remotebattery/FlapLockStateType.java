package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class FlapLockStateType {

    private final String value;

    private FlapLockStateType(String value) {
        this.value = value;
    }

    /**
     * No check against allowed values; unknown text is kept and returned unchanged by toString().
     */
    public static FlapLockStateType fromString(String value) {
        return new FlapLockStateType(value);
    }

    public String toString() {
        return value;
    }
}
