package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

public class TemporaryDeactivationType {

    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType modificationReason;
    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType modificationState;
    private TemporaryDeactivationStateType temporaryDeactivationState;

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

    public TemporaryDeactivationStateType getTemporaryDeactivationState() {
        return temporaryDeactivationState;
    }

    public void setTemporaryDeactivationState(TemporaryDeactivationStateType temporaryDeactivationState) {
        this.temporaryDeactivationState = temporaryDeactivationState;
    }

    public boolean hasTemporaryDeactivationState() {
        return temporaryDeactivationState != null;
    }
}
