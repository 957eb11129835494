/*
 * Wraps one optional stop request; hasStopBatteryCharging is true only while a non-null value is
 * held.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob;

public class MbbInternaStopBatteryCharging {

    private StopBatteryCharging stopBatteryCharging;

    public StopBatteryCharging getStopBatteryCharging() {
        return stopBatteryCharging;
    }

    public void setStopBatteryCharging(StopBatteryCharging stopBatteryCharging) {
        this.stopBatteryCharging = stopBatteryCharging;
    }

    public boolean hasStopBatteryCharging() {
        return stopBatteryCharging != null;
    }
}
