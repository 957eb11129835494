/*
 * Describes one speed alert: its ID, a speed limit in km/h, pre and post debounce times, an
 * optional reporting schedule and a UUID string. Numeric fields carry presence flags raised only
 * by their setters, while the schedule and UUID count as present when non-null. An unset number
 * therefore reads as 0, and only the has method shows whether it was given.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;

public class SpeedAlertDefinition {

    private ServiceSchedule activeReportingSchedule;
    /**
     * No unit or range is enforced for either debounce time; values, including negatives, are
     * stored as given.
     */
    private long debouncePostTime;
    private boolean hasDebouncePostTimeValue;
    private long debouncePreTime;
    private boolean hasDebouncePreTimeValue;
    private long speedAlertId;
    private boolean hasSpeedAlertIdValue;
    /**
     * setSpeedLimitKmPerHour applies no conversion or bounds, so a value of 0 is stored and
     * reported present.
     */
    private long speedLimitKmPerHour;
    private boolean hasSpeedLimitKmPerHourValue;
    private String uuid;

    public ServiceSchedule getActiveReportingSchedule() {
        return activeReportingSchedule;
    }

    public void setActiveReportingSchedule(ServiceSchedule activeReportingSchedule) {
        this.activeReportingSchedule = activeReportingSchedule;
    }

    public boolean hasActiveReportingSchedule() {
        return activeReportingSchedule != null;
    }

    public long getDebouncePostTime() {
        return debouncePostTime;
    }

    public void setDebouncePostTime(long debouncePostTime) {
        this.debouncePostTime = debouncePostTime;
        this.hasDebouncePostTimeValue = true;
    }

    public boolean hasDebouncePostTime() {
        return hasDebouncePostTimeValue;
    }

    public long getDebouncePreTime() {
        return debouncePreTime;
    }

    public void setDebouncePreTime(long debouncePreTime) {
        this.debouncePreTime = debouncePreTime;
        this.hasDebouncePreTimeValue = true;
    }

    public boolean hasDebouncePreTime() {
        return hasDebouncePreTimeValue;
    }

    public long getSpeedAlertId() {
        return speedAlertId;
    }

    public void setSpeedAlertId(long speedAlertId) {
        this.speedAlertId = speedAlertId;
        this.hasSpeedAlertIdValue = true;
    }

    public boolean hasSpeedAlertId() {
        return hasSpeedAlertIdValue;
    }

    public long getSpeedLimitKmPerHour() {
        return speedLimitKmPerHour;
    }

    public void setSpeedLimitKmPerHour(long speedLimitKmPerHour) {
        this.speedLimitKmPerHour = speedLimitKmPerHour;
        this.hasSpeedLimitKmPerHourValue = true;
    }

    public boolean hasSpeedLimitKmPerHour() {
        return hasSpeedLimitKmPerHourValue;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * An empty string still counts as present; only null makes this false.
     */
    public boolean hasUuid() {
        return uuid != null;
    }
}
