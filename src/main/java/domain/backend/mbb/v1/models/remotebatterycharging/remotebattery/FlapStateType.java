package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class FlapStateType {

    private final String value;

    private FlapStateType(String value) {
        this.value = value;
    }

    /**
     * equals is not overridden, so two instances built from the same text are unequal.
     */
    public static FlapStateType fromString(String value) {
        return new FlapStateType(value);
    }

    public String toString() {
        return value;
    }
}
