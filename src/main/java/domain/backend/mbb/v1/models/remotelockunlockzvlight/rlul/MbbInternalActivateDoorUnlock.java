/*
 * Holds a single optional ActivateDoorUnlock; presence is tested by a null check, so passing null
 * to the setter clears it and hasActivateDoorUnlock returns false.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

public class MbbInternalActivateDoorUnlock {

    private ActivateDoorUnlock activateDoorUnlock;

    public ActivateDoorUnlock getActivateDoorUnlock() {
        return activateDoorUnlock;
    }

    public void setActivateDoorUnlock(ActivateDoorUnlock activateDoorUnlock) {
        this.activateDoorUnlock = activateDoorUnlock;
    }

    public boolean hasActivateDoorUnlock() {
        return activateDoorUnlock != null;
    }
}
