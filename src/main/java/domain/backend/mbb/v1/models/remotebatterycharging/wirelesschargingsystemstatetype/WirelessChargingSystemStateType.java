/*
 * Pairs a wireless charging system state with the same modification reason and modification state
 * types that the temporary deactivation record uses. The three references are optional and
 * independent of one another, and each has-method is a null check.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;

public class WirelessChargingSystemStateType {

    private ModificationReasonType modificationReason;
    private ModificationStateType modificationState;
    /**
     * The same SystemStateType that StartBatteryCharging and SetBatteryChargingSettings hold, so a
     * value read here can be passed to their setters unchanged.
     */
    private SystemStateType systemState;

    public ModificationReasonType getModificationReason() {
        return modificationReason;
    }

    public void setModificationReason(ModificationReasonType modificationReason) {
        this.modificationReason = modificationReason;
    }

    public boolean hasModificationReason() {
        return modificationReason != null;
    }

    public ModificationStateType getModificationState() {
        return modificationState;
    }

    public void setModificationState(ModificationStateType modificationState) {
        this.modificationState = modificationState;
    }

    public boolean hasModificationState() {
        return modificationState != null;
    }

    public SystemStateType getSystemState() {
        return systemState;
    }

    public void setSystemState(SystemStateType systemState) {
        this.systemState = systemState;
    }

    public boolean hasSystemState() {
        return systemState != null;
    }
}
