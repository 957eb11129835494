package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class LEDStateType {

    private final String value;

    private LEDStateType(String value) {
        this.value = value;
    }

    /**
     * A same-named class exists in the wireless package; the import decides which one a field
     * uses.
     */
    public static LEDStateType fromString(String value) {
        return new LEDStateType(value);
    }

    public String toString() {
        return value;
    }
}
