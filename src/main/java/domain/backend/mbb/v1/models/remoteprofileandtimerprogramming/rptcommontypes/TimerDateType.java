/*
 * Holds an optional day, month and year as separate long fields, each paired with a flag that its
 * setter raises so hasDay, hasMonth and hasYear can tell an unset zero from a set one.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class TimerDateType {

    private long day;
    /**
     * Never cleared once set, so a zero passed to setDay still counts as present.
     */
    private boolean hasDayValue;
    private long month;
    private boolean hasMonthValue;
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
