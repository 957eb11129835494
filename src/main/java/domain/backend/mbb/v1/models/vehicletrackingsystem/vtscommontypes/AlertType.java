package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class AlertType {

    private final String value;

    private AlertType(String value) {
        this.value = value;
    }

    /**
     * Accepts any string unchecked; equal text does not make instances equal.
     */
    public static AlertType fromString(String value) {
        return new AlertType(value);
    }

    public String toString() {
        return value;
    }
}
