package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Text-only enumeration type: holds the value as it is written in the XML.
 */
public final class TimerExpiredStatus {

    private final String value;

    private TimerExpiredStatus(String value) {
        this.value = value;
    }

    /**
     * Keeps any string unchecked, null included. Each call builds a new instance, and equals is
     * not overridden.
     */
    public static TimerExpiredStatus fromString(String value) {
        return new TimerExpiredStatus(value);
    }

    public String toString() {
        return value;
    }
}
