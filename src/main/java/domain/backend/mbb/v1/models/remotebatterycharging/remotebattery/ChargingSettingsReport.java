/*
 * Holds two optional settings: a maximum charge current, stored as a long with a presence flag,
 * and a wireless charging system state, stored as an object that counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;

public class ChargingSettingsReport {

    private long chargeMaxCurrent;
    private boolean hasChargeMaxCurrentValue;
    private WirelessChargingSystemStateType wirelessChargingSystemState;

    public long getChargeMaxCurrent() {
        return chargeMaxCurrent;
    }

    public void setChargeMaxCurrent(long chargeMaxCurrent) {
        this.chargeMaxCurrent = chargeMaxCurrent;
        // The flag is raised on every set, so setChargeMaxCurrent(0) reports a present value of 0
        // rather than an absent one.
        this.hasChargeMaxCurrentValue = true;
    }

    public boolean hasChargeMaxCurrent() {
        return hasChargeMaxCurrentValue;
    }

    public WirelessChargingSystemStateType getWirelessChargingSystemState() {
        return wirelessChargingSystemState;
    }

    public void setWirelessChargingSystemState(WirelessChargingSystemStateType wirelessChargingSystemState) {
        this.wirelessChargingSystemState = wirelessChargingSystemState;
    }

    public boolean hasWirelessChargingSystemState() {
        return wirelessChargingSystemState != null;
    }
}
