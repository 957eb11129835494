package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SmartChargingStateType {

    private final String value;

    private SmartChargingStateType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string unchecked; each call builds a new instance and equals is not overridden,
     * so compare toString values.
     */
    public static SmartChargingStateType fromString(String value) {
        return new SmartChargingStateType(value);
    }

    public String toString() {
        return value;
    }
}
