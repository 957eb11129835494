/*
 * Holds one optional boolean. A separate presence flag lets an unset value, which reads false, be
 * told apart from an explicit false.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob;

public class AllowWirelessChargingJobType {

    private boolean allowWirelessCharging;
    private boolean hasAllowWirelessChargingValue;

    public boolean getAllowWirelessCharging() {
        return allowWirelessCharging;
    }

    public void setAllowWirelessCharging(boolean allowWirelessCharging) {
        this.allowWirelessCharging = allowWirelessCharging;
        this.hasAllowWirelessChargingValue = true;
    }

    public boolean hasAllowWirelessCharging() {
        return hasAllowWirelessChargingValue;
    }
}
