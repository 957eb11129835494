/*
 * Holds a target point in time as six separate optional long parts: year, month, day, hour, minute
 * and an offset. Each part has its own presence flag raised by its setter, so any subset may be
 * filled. No code here checks ranges or combines the parts into a date.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

public class ChargeTargetTimeType {

    private long day;
    /**
     * The flags start false and only the setters raise them; there is no way to mark a part as
     * unset again.
     */
    private boolean hasDayValue;
    private long hour;
    private boolean hasHourValue;
    private long minute;
    private boolean hasMinuteValue;
    private long month;
    private boolean hasMonthValue;
    private long offset;
    private boolean hasOffsetValue;
    private long year;
    private boolean hasYearValue;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
        this.hasDayValue = true;
    }

    public boolean hasDay() {
        return hasDayValue;
    }

    public long getHour() {
        return hour;
    }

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

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
        this.hasMonthValue = true;
    }

    public boolean hasMonth() {
        return hasMonthValue;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        // Any long is accepted, including negative values. An offset of 0 can be told apart from
        // an absent offset only through hasOffset().
        this.offset = offset;
        this.hasOffsetValue = true;
    }

    public boolean hasOffset() {
        return hasOffsetValue;
    }

    public long getYear() {
        return year;
    }

    public void setYear(long year) {
        this.year = year;
        this.hasYearValue = true;
    }

    public boolean hasYear() {
        return hasYearValue;
    }
}
