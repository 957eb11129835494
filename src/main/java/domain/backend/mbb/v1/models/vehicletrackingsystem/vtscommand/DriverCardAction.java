package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class DriverCardAction {

    private final String value;

    private DriverCardAction(String value) {
        this.value = value;
    }

    /**
     * Wraps any string unchecked, null included; compare by toString(), as equals is not
     * overridden.
     */
    public static DriverCardAction fromString(String value) {
        return new DriverCardAction(value);
    }

    public String toString() {
        return value;
    }
}
