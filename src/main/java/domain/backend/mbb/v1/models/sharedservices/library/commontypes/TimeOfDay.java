/*
 * Holds an hour and a minute, each with its own presence flag, so either can be set without the
 * other.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class TimeOfDay {

    private long hour;
    private boolean hasHourValue;
    private long minute;
    private boolean hasMinuteValue;

    public long getHour() {
        return hour;
    }

    /**
     * No range check is made: a value such as 25 or -1 is stored as given, and hasHour becomes
     * true.
     */
    public void setHour(long hour) {
        this.hour = hour;
        this.hasHourValue = true;
    }

    public boolean hasHour() {
        return hasHourValue;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
        this.hasMinuteValue = true;
    }

    public boolean hasMinute() {
        return hasMinuteValue;
    }
}
