package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ConnectionStateType {

    private final String value;

    private ConnectionStateType(String value) {
        this.value = value;
    }

    /**
     * New object per call with no value check; do not compare instances with equals.
     */
    public static ConnectionStateType fromString(String value) {
        return new ConnectionStateType(value);
    }

    public String toString() {
        return value;
    }
}
