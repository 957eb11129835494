/*
 * Holds two optional settings. One is a maximum charge current stored as a primitive long with its
 * own set flag. The other is a wireless charging system state, which counts as present when
 * non-null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;

public class SetBatteryChargingSettings {

    private long chargeMaxCurrent;
    /**
     * Lets a current of 0 be told apart from an unset one, since the getter returns 0 in both
     * cases.
     */
    private boolean hasChargeMaxCurrentValue;
    private SystemStateType wirelessChargingSystemState;

    public long getChargeMaxCurrent() {
        return chargeMaxCurrent;
    }

    public void setChargeMaxCurrent(long chargeMaxCurrent) {
        this.chargeMaxCurrent = chargeMaxCurrent;
        // The flag stays raised for good; no method clears it.
        this.hasChargeMaxCurrentValue = true;
    }

    public boolean hasChargeMaxCurrent() {
        return hasChargeMaxCurrentValue;
    }

    public SystemStateType getWirelessChargingSystemState() {
        return wirelessChargingSystemState;
    }

    public void setWirelessChargingSystemState(SystemStateType wirelessChargingSystemState) {
        this.wirelessChargingSystemState = wirelessChargingSystemState;
    }

    public boolean hasWirelessChargingSystemState() {
        return wirelessChargingSystemState != null;
    }
}
