/*
 * Wraps an optional charging mode selection job. Callers test hasChargingModeSelectionJob before
 * calling getChargingModeSelectionJob, because the getter returns null when nothing was set or
 * when null was set.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob;

public class MbbInternalChargingModeSelectionJob {

    private ChargingModeSelectionJobType chargingModeSelectionJob;

    public ChargingModeSelectionJobType getChargingModeSelectionJob() {
        return chargingModeSelectionJob;
    }

    public void setChargingModeSelectionJob(ChargingModeSelectionJobType chargingModeSelectionJob) {
        this.chargingModeSelectionJob = chargingModeSelectionJob;
    }

    public boolean hasChargingModeSelectionJob() {
        return chargingModeSelectionJob != null;
    }
}
