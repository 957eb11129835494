/*
 * Holds one optional charging mode selection state of this package's text-only type.
 * hasChargingModeSelectionState is true whenever the stored reference is non-null, and setting
 * null makes it absent again.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob;

public class ChargingModeSelectionJobType {

    private ChargingModeSelectionStateType chargingModeSelectionState;

    public ChargingModeSelectionStateType getChargingModeSelectionState() {
        return chargingModeSelectionState;
    }

    public void setChargingModeSelectionState(ChargingModeSelectionStateType chargingModeSelectionState) {
        this.chargingModeSelectionState = chargingModeSelectionState;
    }

    public boolean hasChargingModeSelectionState() {
        return chargingModeSelectionState != null;
    }
}
