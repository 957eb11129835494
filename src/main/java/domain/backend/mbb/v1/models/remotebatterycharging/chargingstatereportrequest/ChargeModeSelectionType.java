package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

public class ChargeModeSelectionType {

    private ChargingModeSelectionStateType chargingModeSelectionState;
    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType modificationReason;
    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType modificationState;

    public ChargingModeSelectionStateType getChargingModeSelectionState() {
        return chargingModeSelectionState;
    }

    public void setChargingModeSelectionState(ChargingModeSelectionStateType chargingModeSelectionState) {
        this.chargingModeSelectionState = chargingModeSelectionState;
    }

    public boolean hasChargingModeSelectionState() {
        return chargingModeSelectionState != null;
    }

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
}
