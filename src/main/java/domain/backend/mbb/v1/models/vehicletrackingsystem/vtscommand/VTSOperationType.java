/*
 * Groups the operations a VTS command can carry: signal changes, door closing, engine lock, a
 * target system state, speed degradation and tracking control. Every field is a reference that
 * starts null, and each has-method is a plain null check, so a caller reads only the parts that
 * are set. Nothing here stops several from being set at once.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;

public class VTSOperationType {

    /**
     * Setting this is enough for hasChangeSystemSignalList to be true, even if the list inside is
     * empty. Check hasChangeSystemSignal on it to know whether it carries entries.
     */
    private ChangeSystemSignalList changeSystemSignalList;
    /**
     * CloseDoorsType has no fields, so only whether this is set carries information.
     */
    private CloseDoorsType closeDoors;
    private EngineLockType engineLock;
    private SystemStateType setSystemState;
    private SpeedDegradation speedDegradation;
    private TrackingControlType trackingControl;

    public ChangeSystemSignalList getChangeSystemSignalList() {
        return changeSystemSignalList;
    }

    public void setChangeSystemSignalList(ChangeSystemSignalList changeSystemSignalList) {
        this.changeSystemSignalList = changeSystemSignalList;
    }

    public boolean hasChangeSystemSignalList() {
        return changeSystemSignalList != null;
    }

    public CloseDoorsType getCloseDoors() {
        return closeDoors;
    }

    public void setCloseDoors(CloseDoorsType closeDoors) {
        this.closeDoors = closeDoors;
    }

    public boolean hasCloseDoors() {
        return closeDoors != null;
    }

    public EngineLockType getEngineLock() {
        return engineLock;
    }

    public void setEngineLock(EngineLockType engineLock) {
        this.engineLock = engineLock;
    }

    public boolean hasEngineLock() {
        return engineLock != null;
    }

    public SystemStateType getSetSystemState() {
        return setSystemState;
    }

    public void setSetSystemState(SystemStateType setSystemState) {
        this.setSystemState = setSystemState;
    }

    public boolean hasSetSystemState() {
        return setSystemState != null;
    }

    public SpeedDegradation getSpeedDegradation() {
        return speedDegradation;
    }

    public void setSpeedDegradation(SpeedDegradation speedDegradation) {
        this.speedDegradation = speedDegradation;
    }

    public boolean hasSpeedDegradation() {
        return speedDegradation != null;
    }

    public TrackingControlType getTrackingControl() {
        return trackingControl;
    }

    public void setTrackingControl(TrackingControlType trackingControl) {
        this.trackingControl = trackingControl;
    }

    public boolean hasTrackingControl() {
        return trackingControl != null;
    }
}
