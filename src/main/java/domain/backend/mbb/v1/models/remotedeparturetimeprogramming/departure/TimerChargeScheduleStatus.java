package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TimerChargeScheduleStatus {

    private final String value;

    private TimerChargeScheduleStatus(String value) {
        this.value = value;
    }

    /**
     * Keeps any string without checking it, null included. Each call returns a fresh instance, and
     * equals is not overridden.
     */
    public static TimerChargeScheduleStatus fromString(String value) {
        return new TimerChargeScheduleStatus(value);
    }

    public String toString() {
        return value;
    }
}
