/*
 * Wraps one optional start request; its presence is a null check on the wrapped reference.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob;

public class MbbInternalStartBatteryCharging {

    private StartBatteryCharging startBatteryCharging;

    public StartBatteryCharging getStartBatteryCharging() {
        return startBatteryCharging;
    }

    public void setStartBatteryCharging(StartBatteryCharging startBatteryCharging) {
        this.startBatteryCharging = startBatteryCharging;
    }

    public boolean hasStartBatteryCharging() {
        return startBatteryCharging != null;
    }
}
