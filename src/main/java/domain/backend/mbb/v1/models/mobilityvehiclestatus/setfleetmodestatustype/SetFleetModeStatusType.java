package domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class SetFleetModeStatusType {

    private final String value;

    private SetFleetModeStatusType(String value) {
        this.value = value;
    }

    /**
     * No validation or caching: every call creates a new instance, so compare by toString().
     */
    public static SetFleetModeStatusType fromString(String value) {
        return new SetFleetModeStatusType(value);
    }

    public String toString() {
        return value;
    }
}
