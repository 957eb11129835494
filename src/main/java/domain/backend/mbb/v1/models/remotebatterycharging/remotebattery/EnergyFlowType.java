package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class EnergyFlowType {

    private final String value;

    private EnergyFlowType(String value) {
        this.value = value;
    }

    /**
     * Accepts any text unchecked; each call makes a new object, so compare via toString(), not
     * equals.
     */
    public static EnergyFlowType fromString(String value) {
        return new EnergyFlowType(value);
    }

    public String toString() {
        return value;
    }
}
