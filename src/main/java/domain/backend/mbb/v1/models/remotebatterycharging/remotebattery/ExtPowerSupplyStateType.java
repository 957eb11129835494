package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ExtPowerSupplyStateType {

    private final String value;

    private ExtPowerSupplyStateType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string, including null, whose toString() then returns null; instances are never
     * shared.
     */
    public static ExtPowerSupplyStateType fromString(String value) {
        return new ExtPowerSupplyStateType(value);
    }

    public String toString() {
        return value;
    }
}
