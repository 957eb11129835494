package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SpecialModeType {

    private final String value;

    private SpecialModeType(String value) {
        this.value = value;
    }

    /**
     * Builds a new instance for any string, null included, without validation; equals compares
     * identity.
     */
    public static SpecialModeType fromString(String value) {
        return new SpecialModeType(value);
    }

    public String toString() {
        return value;
    }
}
