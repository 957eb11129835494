package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class FlapErrorStateType {

    private final String value;

    private FlapErrorStateType(String value) {
        this.value = value;
    }

    /**
     * Each call allocates a new instance; equality checks must compare toString() results.
     */
    public static FlapErrorStateType fromString(String value) {
        return new FlapErrorStateType(value);
    }

    public String toString() {
        return value;
    }
}
