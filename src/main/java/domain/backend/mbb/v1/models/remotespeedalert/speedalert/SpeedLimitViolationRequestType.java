/*
 * Reports one speed limit violation: the alert ID and limit, the violation's duration in seconds
 * and its top speed in km/h, a state, a timestamp, a UUID, and optional location and pearl chain
 * data. Numeric fields use presence flags raised only by their setters, and object fields count as
 * present when non-null. The fields are independent, so nothing here checks that the maximum speed
 * exceeds the limit or that the duration is positive.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;

import java.util.Calendar;

public class SpeedLimitViolationRequestType {

    private Location location;
    private PearlChain pearlChain;
    /**
     * Spelled speedAlertID here, while SpeedAlertDefinition and DeactivateSpeedAlertType use
     * speedAlertId, and the accessor names differ to match.
     */
    private long speedAlertID;
    private boolean hasSpeedAlertIDValue;
    private long speedLimitKmPerHour;
    private boolean hasSpeedLimitKmPerHourValue;
    /**
     * Held as the text-only State wrapper, whose fromString accepts any string, so the value is
     * kept without checking it against a fixed set.
     */
    private State state;
    /**
     * Calendar is mutable and stored by reference, so changes the caller makes after setTimestamp
     * show through getTimestamp.
     */
    private Calendar timestamp;
    private String uuid;
    private long violationDurationSeconds;
    private boolean hasViolationDurationSecondsValue;
    private long violationMaxSpeedKmPerHour;
    private boolean hasViolationMaxSpeedKmPerHourValue;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public PearlChain getPearlChain() {
        return pearlChain;
    }

    public void setPearlChain(PearlChain pearlChain) {
        this.pearlChain = pearlChain;
    }

    public boolean hasPearlChain() {
        return pearlChain != null;
    }

    public long getSpeedAlertID() {
        return speedAlertID;
    }

    public void setSpeedAlertID(long speedAlertID) {
        this.speedAlertID = speedAlertID;
        this.hasSpeedAlertIDValue = true;
    }

    public boolean hasSpeedAlertID() {
        return hasSpeedAlertIDValue;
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

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean hasState() {
        return state != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public long getViolationDurationSeconds() {
        return violationDurationSeconds;
    }

    /**
     * No bound is applied; setting 0 still makes hasViolationDurationSeconds return true.
     */
    public void setViolationDurationSeconds(long violationDurationSeconds) {
        this.violationDurationSeconds = violationDurationSeconds;
        this.hasViolationDurationSecondsValue = true;
    }

    public boolean hasViolationDurationSeconds() {
        return hasViolationDurationSecondsValue;
    }

    public long getViolationMaxSpeedKmPerHour() {
        return violationMaxSpeedKmPerHour;
    }

    public void setViolationMaxSpeedKmPerHour(long violationMaxSpeedKmPerHour) {
        this.violationMaxSpeedKmPerHour = violationMaxSpeedKmPerHour;
        this.hasViolationMaxSpeedKmPerHourValue = true;
    }

    public boolean hasViolationMaxSpeedKmPerHour() {
        return hasViolationMaxSpeedKmPerHourValue;
    }
}
