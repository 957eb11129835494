/*
 * Describes report timing as a day of month, a month count between reports and a time of day. The
 * two long values use separate has-flags, since a long cannot be null, while the time of day uses
 * a null check.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

public class TimeBetweenHealthReports {

    private long dayOfMonth;
    /**
     * Raised only by setDayOfMonth, which stores any long without a range check, so 0 or 40 are
     * kept as given.
     */
    private boolean hasDayOfMonthValue;
    private long numberOfMonthsBetweenReports;
    private boolean hasNumberOfMonthsBetweenReportsValue;
    private TimeOfDay timeOfDay;

    public long getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(long dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
        this.hasDayOfMonthValue = true;
    }

    public boolean hasDayOfMonth() {
        return hasDayOfMonthValue;
    }

    public long getNumberOfMonthsBetweenReports() {
        return numberOfMonthsBetweenReports;
    }

    public void setNumberOfMonthsBetweenReports(long numberOfMonthsBetweenReports) {
        this.numberOfMonthsBetweenReports = numberOfMonthsBetweenReports;
        this.hasNumberOfMonthsBetweenReportsValue = true;
    }

    public boolean hasNumberOfMonthsBetweenReports() {
        return hasNumberOfMonthsBetweenReportsValue;
    }

    public TimeOfDay getTimeOfDay() {
        return timeOfDay;
    }

    public void setTimeOfDay(TimeOfDay timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public boolean hasTimeOfDay() {
        return timeOfDay != null;
    }
}
