/*
 * Extends the UTC-bounded base schedule with a start and end time of day, which the daily and
 * weekly schedules inherit.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

public class PeriodicServiceSchedule extends ServiceSchedule {

    private TimeOfDay endTimeOfDay;
    private TimeOfDay startTimeOfDay;

    public TimeOfDay getEndTimeOfDay() {
        return endTimeOfDay;
    }

    public void setEndTimeOfDay(TimeOfDay endTimeOfDay) {
        this.endTimeOfDay = endTimeOfDay;
    }

    /**
     * Presence is a plain null check, so passing null to setEndTimeOfDay makes the value absent
     * again.
     */
    public boolean hasEndTimeOfDay() {
        return endTimeOfDay != null;
    }

    public TimeOfDay getStartTimeOfDay() {
        return startTimeOfDay;
    }

    public void setStartTimeOfDay(TimeOfDay startTimeOfDay) {
        this.startTimeOfDay = startTimeOfDay;
    }

    public boolean hasStartTimeOfDay() {
        return startTimeOfDay != null;
    }
}
