package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype;

public class WirelessChargingSystemStateType {

    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType modificationReason;
    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType modificationState;
    private SystemStateType systemState;

    public domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType getModificationReason() {
        return modificationReason;
    }

    public void setModificationReason(domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType modificationReason) {
        this.modificationReason = modificationReason;
    }

    public boolean hasModificationReason() {
        return modificationReason != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType getModificationState() {
        return modificationState;
    }

    public void setModificationState(domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType modificationState) {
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
