package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TrackingControlCommand {

    private final String value;

    private TrackingControlCommand(String value) {
        this.value = value;
    }

    /**
     * Wraps any string, null included, without checking; instances with equal text are still
     * unequal objects.
     */
    public static TrackingControlCommand fromString(String value) {
        return new TrackingControlCommand(value);
    }

    public String toString() {
        return value;
    }
}
