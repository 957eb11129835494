/*
 * Base schedule holding optional UTC start and end timestamps; each other schedule type here
 * extends it directly or through the periodic schedule.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;

public class ServiceSchedule {

    private Timestamp endUtcTime;
    private Timestamp startUtcTime;

    public Timestamp getEndUtcTime() {
        return endUtcTime;
    }

    public void setEndUtcTime(Timestamp endUtcTime) {
        this.endUtcTime = endUtcTime;
    }

    /**
     * There is no flag field: presence is just non-null, and setting null makes it report absent.
     */
    public boolean hasEndUtcTime() {
        return endUtcTime != null;
    }

    public Timestamp getStartUtcTime() {
        return startUtcTime;
    }

    public void setStartUtcTime(Timestamp startUtcTime) {
        this.startUtcTime = startUtcTime;
    }

    public boolean hasStartUtcTime() {
        return startUtcTime != null;
    }
}
