package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class AlertReasonType {

    private final String value;

    private AlertReasonType(String value) {
        this.value = value;
    }

    /**
     * Any text is accepted as is, null included; equality is by identity only.
     */
    public static AlertReasonType fromString(String value) {
        return new AlertReasonType(value);
    }

    public String toString() {
        return value;
    }
}
