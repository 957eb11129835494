/*
 * Groups three optional parts of a charge mode selection: the selected state, a modification
 * reason and a modification state. Each part is an object reference whose presence test is a
 * non-null check. Any subset may be filled, and passing null to a setter clears that part.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;

public class ChargeModeSelectionType {

    /**
     * This is the same-package ChargingModeSelectionStateType, not the class of the same name in
     * the charging mode selection job package. The two are separate types and cannot be assigned
     * to each other.
     */
    private ChargingModeSelectionStateType chargingModeSelectionState;
    /**
     * The reason and state types come from the wireless charging modification package.
     */
    private ModificationReasonType modificationReason;
    private ModificationStateType modificationState;

    public ChargingModeSelectionStateType getChargingModeSelectionState() {
        return chargingModeSelectionState;
    }

    public void setChargingModeSelectionState(ChargingModeSelectionStateType chargingModeSelectionState) {
        this.chargingModeSelectionState = chargingModeSelectionState;
    }

    public boolean hasChargingModeSelectionState() {
        return chargingModeSelectionState != null;
    }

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
}
