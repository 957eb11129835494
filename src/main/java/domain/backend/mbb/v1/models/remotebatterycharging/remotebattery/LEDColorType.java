package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class LEDColorType {

    private final String value;

    private LEDColorType(String value) {
        this.value = value;
    }

    /**
     * Distinct from the LEDColorType in the wireless package; the two types are not
     * interchangeable.
     */
    public static LEDColorType fromString(String value) {
        return new LEDColorType(value);
    }

    public String toString() {
        return value;
    }
}
