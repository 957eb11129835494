package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class EngineLockCommand {

    private final String value;

    private EngineLockCommand(String value) {
        this.value = value;
    }

    /**
     * No check against allowed values; distinct instances with equal text are not equal objects.
     */
    public static EngineLockCommand fromString(String value) {
        return new EngineLockCommand(value);
    }

    public String toString() {
        return value;
    }
}
