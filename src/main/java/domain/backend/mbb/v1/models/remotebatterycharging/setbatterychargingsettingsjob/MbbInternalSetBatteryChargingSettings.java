/*
 * Wraps one optional battery charging settings object and reports whether it is set by testing it
 * for null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob;

public class MbbInternalSetBatteryChargingSettings {

    private SetBatteryChargingSettings setBatteryChargingSettings;

    public SetBatteryChargingSettings getSetBatteryChargingSettings() {
        return setBatteryChargingSettings;
    }

    public void setSetBatteryChargingSettings(SetBatteryChargingSettings setBatteryChargingSettings) {
        this.setBatteryChargingSettings = setBatteryChargingSettings;
    }

    /**
     * False again after the setter is given null.
     */
    public boolean hasSetBatteryChargingSettings() {
        return setBatteryChargingSettings != null;
    }
}
