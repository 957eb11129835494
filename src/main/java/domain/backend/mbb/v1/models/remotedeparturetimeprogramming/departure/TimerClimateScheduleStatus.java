package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TimerClimateScheduleStatus {

    private final String value;

    private TimerClimateScheduleStatus(String value) {
        this.value = value;
    }

    public static TimerClimateScheduleStatus fromString(String value) {
        return new TimerClimateScheduleStatus(value);
    }

    public String toString() {
        return value;
    }
}
