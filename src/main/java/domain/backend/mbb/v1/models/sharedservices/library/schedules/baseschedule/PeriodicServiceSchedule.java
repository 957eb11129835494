package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

public class PeriodicServiceSchedule extends ServiceSchedule {

    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay endTimeOfDay;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay startTimeOfDay;

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay getEndTimeOfDay() {
        return endTimeOfDay;
    }

    public void setEndTimeOfDay(domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay endTimeOfDay) {
        this.endTimeOfDay = endTimeOfDay;
    }

    public boolean hasEndTimeOfDay() {
        return endTimeOfDay != null;
    }

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay getStartTimeOfDay() {
        return startTimeOfDay;
    }

    public void setStartTimeOfDay(domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay startTimeOfDay) {
        this.startTimeOfDay = startTimeOfDay;
    }

    public boolean hasStartTimeOfDay() {
        return startTimeOfDay != null;
    }
}
