/*
 * Wraps one optional unlock request and reports its presence by testing it for null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob;

public class MbbInternalUnlockChargePlug {

    private UnlockChargePlug unlockChargePlug;

    public UnlockChargePlug getUnlockChargePlug() {
        return unlockChargePlug;
    }

    public void setUnlockChargePlug(UnlockChargePlug unlockChargePlug) {
        this.unlockChargePlug = unlockChargePlug;
    }

    public boolean hasUnlockChargePlug() {
        return unlockChargePlug != null;
    }
}
