/*
 * Wraps one optional ActivateDoorLock reference; hasActivateDoorLock reports presence by a null
 * check, so setting null makes it absent again.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul;

public class MbbInternalActivateDoorLock {

    private ActivateDoorLock activateDoorLock;

    public ActivateDoorLock getActivateDoorLock() {
        return activateDoorLock;
    }

    public void setActivateDoorLock(ActivateDoorLock activateDoorLock) {
        this.activateDoorLock = activateDoorLock;
    }

    public boolean hasActivateDoorLock() {
        return activateDoorLock != null;
    }
}
