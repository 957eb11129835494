package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class PlugStateType {

    private final String value;

    private PlugStateType(String value) {
        this.value = value;
    }

    /**
     * Returns a new, unvalidated instance per call; compare values with toString() rather than
     * equals.
     */
    public static PlugStateType fromString(String value) {
        return new PlugStateType(value);
    }

    public String toString() {
        return value;
    }
}
