/*
 * Holds one departure timer as a profile number, a timer number and four status values, each
 * reached through its own getter, setter and presence check. The two long fields each pair with a
 * boolean flag that only their setter raises, since a primitive cannot be null and a value of 0
 * alone cannot show whether it was ever set. The status fields are objects and count as present
 * when non-null. SingleTimer extends this class, and report and settings classes keep lists of it.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

public class DepartureTimer {

    private long profileID;
    /**
     * Raised by setProfileID and never cleared here, so once any value is set, hasProfileID stays
     * true for the life of the object.
     */
    private boolean hasProfileIDValue;
    private TimerChargeScheduleStatus timerChargeScheduleStatus;
    private TimerClimateScheduleStatus timerClimateScheduleStatus;
    private TimerExpiredStatus timerExpiredStatus;
    private long timerID;
    private boolean hasTimerIDValue;
    private TimerProgrammedStatus timerProgrammedStatus;

    public long getProfileID() {
        return profileID;
    }

    /**
     * Calling setProfileID(0) still marks the field present: getProfileID then returns 0 and
     * hasProfileID returns true, whereas a fresh instance returns 0 with the flag false.
     */
    public void setProfileID(long profileID) {
        this.profileID = profileID;
        this.hasProfileIDValue = true;
    }

    public boolean hasProfileID() {
        return hasProfileIDValue;
    }

    public TimerChargeScheduleStatus getTimerChargeScheduleStatus() {
        return timerChargeScheduleStatus;
    }

    public void setTimerChargeScheduleStatus(TimerChargeScheduleStatus timerChargeScheduleStatus) {
        this.timerChargeScheduleStatus = timerChargeScheduleStatus;
    }

    /**
     * For object-typed fields, presence means non-null, so passing null to the setter makes the
     * field absent again.
     */
    public boolean hasTimerChargeScheduleStatus() {
        return timerChargeScheduleStatus != null;
    }

    public TimerClimateScheduleStatus getTimerClimateScheduleStatus() {
        return timerClimateScheduleStatus;
    }

    public void setTimerClimateScheduleStatus(TimerClimateScheduleStatus timerClimateScheduleStatus) {
        this.timerClimateScheduleStatus = timerClimateScheduleStatus;
    }

    public boolean hasTimerClimateScheduleStatus() {
        return timerClimateScheduleStatus != null;
    }

    public TimerExpiredStatus getTimerExpiredStatus() {
        return timerExpiredStatus;
    }

    public void setTimerExpiredStatus(TimerExpiredStatus timerExpiredStatus) {
        this.timerExpiredStatus = timerExpiredStatus;
    }

    public boolean hasTimerExpiredStatus() {
        return timerExpiredStatus != null;
    }

    public long getTimerID() {
        return timerID;
    }

    /**
     * Uses the same pattern as setProfileID: the flag turns true here even for 0 and is never
     * reset.
     */
    public void setTimerID(long timerID) {
        this.timerID = timerID;
        this.hasTimerIDValue = true;
    }

    public boolean hasTimerID() {
        return hasTimerIDValue;
    }

    public TimerProgrammedStatus getTimerProgrammedStatus() {
        return timerProgrammedStatus;
    }

    public void setTimerProgrammedStatus(TimerProgrammedStatus timerProgrammedStatus) {
        this.timerProgrammedStatus = timerProgrammedStatus;
    }

    public boolean hasTimerProgrammedStatus() {
        return timerProgrammedStatus != null;
    }
}
