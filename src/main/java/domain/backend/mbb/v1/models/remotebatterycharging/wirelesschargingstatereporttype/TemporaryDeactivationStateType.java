package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TemporaryDeactivationStateType {

    private final String value;

    private TemporaryDeactivationStateType(String value) {
        this.value = value;
    }

    /**
     * Wraps the state text without checking it; each call creates its own instance.
     */
    public static TemporaryDeactivationStateType fromString(String value) {
        return new TemporaryDeactivationStateType(value);
    }

    public String toString() {
        return value;
    }
}
