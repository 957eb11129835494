/*
 * Holds one optional reset request object. Presence is a null check on that reference, so an
 * instance starts empty and can be emptied again by setting null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob;

public class MbbInternalResetRemoteBatteryChargingToDefault {

    private ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault;

    public ResetRemoteBatteryChargingToDefault getResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault;
    }

    public void setResetRemoteBatteryChargingToDefault(ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault) {
        this.resetRemoteBatteryChargingToDefault = resetRemoteBatteryChargingToDefault;
    }

    /**
     * Check this before using the getter's result, since the getter returns null when nothing is
     * set.
     */
    public boolean hasResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault != null;
    }
}
