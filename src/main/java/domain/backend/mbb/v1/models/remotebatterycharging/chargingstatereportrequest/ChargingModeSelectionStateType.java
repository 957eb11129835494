package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class ChargingModeSelectionStateType {

    private final String value;

    private ChargingModeSelectionStateType(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted unchecked, and each call builds a new instance. Equality is identity,
     * so compare with toString.
     */
    public static ChargingModeSelectionStateType fromString(String value) {
        return new ChargingModeSelectionStateType(value);
    }

    public String toString() {
        return value;
    }
}
