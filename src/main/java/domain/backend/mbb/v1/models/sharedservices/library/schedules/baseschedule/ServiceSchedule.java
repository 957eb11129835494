package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

public class ServiceSchedule {

    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp endUtcTime;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp startUtcTime;

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp getEndUtcTime() {
        return endUtcTime;
    }

    public void setEndUtcTime(domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp endUtcTime) {
        this.endUtcTime = endUtcTime;
    }

    public boolean hasEndUtcTime() {
        return endUtcTime != null;
    }

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp getStartUtcTime() {
        return startUtcTime;
    }

    public void setStartUtcTime(domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp startUtcTime) {
        this.startUtcTime = startUtcTime;
    }

    public boolean hasStartUtcTime() {
        return startUtcTime != null;
    }
}
