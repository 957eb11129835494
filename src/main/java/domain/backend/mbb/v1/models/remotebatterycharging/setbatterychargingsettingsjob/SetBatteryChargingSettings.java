package domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob;

public class SetBatteryChargingSettings {

    private long chargeMaxCurrent;
    private boolean hasChargeMaxCurrentValue;
    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType wirelessChargingSystemState;

    public long getChargeMaxCurrent() {
        return chargeMaxCurrent;
    }

    public void setChargeMaxCurrent(long chargeMaxCurrent) {
        this.chargeMaxCurrent = chargeMaxCurrent;
        this.hasChargeMaxCurrentValue = true;
    }

    public boolean hasChargeMaxCurrent() {
        return hasChargeMaxCurrentValue;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType getWirelessChargingSystemState() {
        return wirelessChargingSystemState;
    }

    public void setWirelessChargingSystemState(domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType wirelessChargingSystemState) {
        this.wirelessChargingSystemState = wirelessChargingSystemState;
    }

    public boolean hasWirelessChargingSystemState() {
        return wirelessChargingSystemState != null;
    }
}
