package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

public class TimeBetweenHealthReports {

    private long dayOfMonth;
    private boolean hasDayOfMonthValue;
    private long numberOfMonthsBetweenReports;
    private boolean hasNumberOfMonthsBetweenReportsValue;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay timeOfDay;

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

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay getTimeOfDay() {
        return timeOfDay;
    }

    public void setTimeOfDay(domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public boolean hasTimeOfDay() {
        return timeOfDay != null;
    }
}
