package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ChargeRateUnitType {

    private final String value;

    private ChargeRateUnitType(String value) {
        this.value = value;
    }

    /**
     * Stores the unit text unchecked, and each call gives a distinct instance.
     */
    public static ChargeRateUnitType fromString(String value) {
        return new ChargeRateUnitType(value);
    }

    public String toString() {
        return value;
    }
}
