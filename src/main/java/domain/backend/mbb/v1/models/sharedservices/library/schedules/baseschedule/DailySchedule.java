/*
 * Adds a day interval to the periodic schedule, which already carries UTC start and end timestamps
 * and start and end times of day.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

public class DailySchedule extends PeriodicServiceSchedule {

    private long dayInterval;
    /**
     * Raised only by setDayInterval, so hasDayInterval can tell an explicit 0 from a value never
     * set.
     */
    private boolean hasDayIntervalValue;

    public long getDayInterval() {
        return dayInterval;
    }

    public void setDayInterval(long dayInterval) {
        this.dayInterval = dayInterval;
        this.hasDayIntervalValue = true;
    }

    public boolean hasDayInterval() {
        return hasDayIntervalValue;
    }
}
