/*
 * Holds an optional start and end time, each split into hour and minute longs with a has-flag that
 * the matching setter raises. Values are stored without range checks, so an hour of 25 or a start
 * after the end is kept as given; no flag is ever cleared.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class PreferredChargingTimeType {

    /**
     * Hour and minute are separate fields with separate flags. For example, calling setEndHour(6)
     * alone leaves hasEndMinute false and getEndMinute returning 0.
     */
    private long endHour;
    private boolean hasEndHourValue;
    private long endMinute;
    private boolean hasEndMinuteValue;
    private long startHour;
    private boolean hasStartHourValue;
    private long startMinute;
    private boolean hasStartMinuteValue;

    public long getEndHour() {
        return endHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
        this.hasEndHourValue = true;
    }

    public boolean hasEndHour() {
        return hasEndHourValue;
    }

    public long getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(long endMinute) {
        this.endMinute = endMinute;
        this.hasEndMinuteValue = true;
    }

    public boolean hasEndMinute() {
        return hasEndMinuteValue;
    }

    public long getStartHour() {
        return startHour;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
        this.hasStartHourValue = true;
    }

    public boolean hasStartHour() {
        return hasStartHourValue;
    }

    public long getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
        this.hasStartMinuteValue = true;
    }

    public boolean hasStartMinute() {
        return hasStartMinuteValue;
    }
}
