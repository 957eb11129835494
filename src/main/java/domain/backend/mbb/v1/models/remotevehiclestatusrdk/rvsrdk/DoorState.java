/*
 * Records one door's state: an id, an optional unavailable marker, and locked, open and safe
 * readings. Each boolean reading carries its own has...Value flag that only the matching setter
 * raises; the reference fields count as present when non-null. Because nothing lowers a flag, a
 * reading stays present once set.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

public class DoorState {

    private DoorId doorId;
    private DoorStateUnavailableEnum doorStateUnavailableEnum;
    /**
     * An unset value reads false, the same as a reported false; hasLocked decides which.
     */
    private boolean locked;
    private boolean hasLockedValue;
    private boolean open;
    private boolean hasOpenValue;
    private boolean safe;
    private boolean hasSafeValue;

    public DoorId getDoorId() {
        return doorId;
    }

    public void setDoorId(DoorId doorId) {
        this.doorId = doorId;
    }

    public boolean hasDoorId() {
        return doorId != null;
    }

    public DoorStateUnavailableEnum getDoorStateUnavailableEnum() {
        return doorStateUnavailableEnum;
    }

    public void setDoorStateUnavailableEnum(DoorStateUnavailableEnum doorStateUnavailableEnum) {
        this.doorStateUnavailableEnum = doorStateUnavailableEnum;
    }

    public boolean hasDoorStateUnavailableEnum() {
        return doorStateUnavailableEnum != null;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        this.hasLockedValue = true;
    }

    public boolean hasLocked() {
        return hasLockedValue;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        this.hasOpenValue = true;
    }

    public boolean hasOpen() {
        return hasOpenValue;
    }

    public boolean getSafe() {
        return safe;
    }

    /**
     * Also raises hasSafeValue. For example, setSafe(false) makes hasSafe true while getSafe stays
     * false.
     */
    public void setSafe(boolean safe) {
        this.safe = safe;
        this.hasSafeValue = true;
    }

    public boolean hasSafe() {
        return hasSafeValue;
    }
}
