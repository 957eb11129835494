package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class Trigger {

    private final String value;

    private Trigger(String value) {
        this.value = value;
    }

    /**
     * Unvalidated wrapper; instances from equal text are not equal under equals.
     */
    public static Trigger fromString(String value) {
        return new Trigger(value);
    }

    public String toString() {
        return value;
    }
}
