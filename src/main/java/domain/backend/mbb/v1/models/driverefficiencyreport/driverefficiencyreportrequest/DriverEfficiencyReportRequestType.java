/*
 * Collects the optional sections of one driver efficiency report request: acceleration and speed
 * distributions, scoring, cruise control, gear switching, two time counters and a timestamp.
 * Object-valued sections count as present when they are non-null. The two long counters cannot be
 * null, so each has a boolean flag that only its setter raises. A reader should call each
 * has-method before the matching getter, because an absent long reads as 0 and an absent object
 * reads as null.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

import java.util.Calendar;

public class DriverEfficiencyReportRequestType {

    private AccelerationDistributionListType accelerationDistributionList;
    private ConnectedVanScoringType connectedVanScoring;
    private CruiseControlType cruiseControl;
    /**
     * Defaults to 0. Only hasDrivingTimeValue tells whether a 0 here is a real value or an
     * absence.
     */
    private long drivingTime;
    private boolean hasDrivingTimeValue;
    private GearSwitchingBehaviourType gearSwitchingBehaviour;
    private long kickdownTime;
    private boolean hasKickdownTimeValue;
    private SpeedDistributionListType speedDistributionList;
    private Calendar timestamp;

    public AccelerationDistributionListType getAccelerationDistributionList() {
        return accelerationDistributionList;
    }

    public void setAccelerationDistributionList(AccelerationDistributionListType accelerationDistributionList) {
        this.accelerationDistributionList = accelerationDistributionList;
    }

    public boolean hasAccelerationDistributionList() {
        return accelerationDistributionList != null;
    }

    public ConnectedVanScoringType getConnectedVanScoring() {
        return connectedVanScoring;
    }

    public void setConnectedVanScoring(ConnectedVanScoringType connectedVanScoring) {
        this.connectedVanScoring = connectedVanScoring;
    }

    public boolean hasConnectedVanScoring() {
        return connectedVanScoring != null;
    }

    public CruiseControlType getCruiseControl() {
        return cruiseControl;
    }

    public void setCruiseControl(CruiseControlType cruiseControl) {
        this.cruiseControl = cruiseControl;
    }

    public boolean hasCruiseControl() {
        return cruiseControl != null;
    }

    public long getDrivingTime() {
        return drivingTime;
    }

    /**
     * Raises the presence flag even for 0. After setDrivingTime(0), hasDrivingTime() is true while
     * getDrivingTime() still returns 0, as it does on an instance whose setter was never called.
     * No method clears the flag once it is set.
     */
    public void setDrivingTime(long drivingTime) {
        this.drivingTime = drivingTime;
        this.hasDrivingTimeValue = true;
    }

    public boolean hasDrivingTime() {
        return hasDrivingTimeValue;
    }

    public GearSwitchingBehaviourType getGearSwitchingBehaviour() {
        return gearSwitchingBehaviour;
    }

    public void setGearSwitchingBehaviour(GearSwitchingBehaviourType gearSwitchingBehaviour) {
        this.gearSwitchingBehaviour = gearSwitchingBehaviour;
    }

    public boolean hasGearSwitchingBehaviour() {
        return gearSwitchingBehaviour != null;
    }

    public long getKickdownTime() {
        return kickdownTime;
    }

    /**
     * Follows the same pattern as setDrivingTime: the flag stays true after the first call,
     * whatever value follows.
     */
    public void setKickdownTime(long kickdownTime) {
        this.kickdownTime = kickdownTime;
        this.hasKickdownTimeValue = true;
    }

    public boolean hasKickdownTime() {
        return hasKickdownTimeValue;
    }

    public SpeedDistributionListType getSpeedDistributionList() {
        return speedDistributionList;
    }

    public void setSpeedDistributionList(SpeedDistributionListType speedDistributionList) {
        this.speedDistributionList = speedDistributionList;
    }

    public boolean hasSpeedDistributionList() {
        return speedDistributionList != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Checks presence by reference only; the Calendar's own fields are not inspected.
     */
    public boolean hasTimestamp() {
        return timestamp != null;
    }
}
