/*
 * Stores the date and time fields from year down to millisecond as independent longs. Each setter
 * raises its own flag, so a timestamp can be partial, for example only a year and a month. No
 * field is checked against a range or against the others, and nothing here combines them into one
 * instant. InstrumentClusterTime extends this class with zone details.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class Timestamp {

    private long day_of_month;
    /**
     * Each value field has a flag like this one, because its getter returns 0 both when unset and
     * when 0 was stored.
     */
    private boolean hasDay_of_monthValue;
    private long hour;
    private boolean hasHourValue;
    private long millisecond;
    private boolean hasMillisecondValue;
    private long minute;
    private boolean hasMinuteValue;
    private long month;
    private boolean hasMonthValue;
    private long second;
    private boolean hasSecondValue;
    private long year;
    private boolean hasYearValue;

    public long getDay_of_month() {
        return day_of_month;
    }

    /**
     * Accepts any long, so day 31 with month 2 is stored as given; calendar validity is left to
     * the caller.
     */
    public void setDay_of_month(long day_of_month) {
        this.day_of_month = day_of_month;
        this.hasDay_of_monthValue = true;
    }

    public boolean hasDay_of_month() {
        return hasDay_of_monthValue;
    }

    public long getHour() {
        return hour;
    }

    /**
     * Hour 0 is a real value, so check hasHour before reading a returned 0 as midnight.
     */
    public void setHour(long hour) {
        this.hour = hour;
        this.hasHourValue = true;
    }

    public boolean hasHour() {
        return hasHourValue;
    }

    public long getMillisecond() {
        return millisecond;
    }

    /**
     * Nothing carries over between fields: setMillisecond(1500) stores 1500 and leaves second
     * unchanged.
     */
    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
        this.hasMillisecondValue = true;
    }

    public boolean hasMillisecond() {
        return hasMillisecondValue;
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

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
        this.hasSecondValue = true;
    }

    public boolean hasSecond() {
        return hasSecondValue;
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
