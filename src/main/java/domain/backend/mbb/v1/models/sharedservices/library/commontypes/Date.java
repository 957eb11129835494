/*
 * Holds a calendar date as three separate optional numbers for day of month, month and year, each
 * with its own flag raised by its setter. The parts are independent and no range or combination is
 * checked. For example, setMonth(13), or day 31 with a 30-day month, is stored as given, and a
 * date may have only some parts set.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class Date {

    private long day_of_month;
    private boolean hasDay_of_monthValue;
    private long month;
    private boolean hasMonthValue;
    private long year;
    private boolean hasYearValue;

    public long getDay_of_month() {
        return day_of_month;
    }

    public void setDay_of_month(long day_of_month) {
        this.day_of_month = day_of_month;
        this.hasDay_of_monthValue = true;
    }

    public boolean hasDay_of_month() {
        return hasDay_of_monthValue;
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
