package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

import java.util.Calendar;

public class ChargingStateReportRequestType {

    private domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport batteryStateReport;
    private Calendar carCapturedUTCTimestamp;
    private ChargeModeSelectionType chargeModeSelection;
    private domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport chargingSettingsReport;
    private domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport chargingStateReport;
    private UpdateReasonType updateReason;
    private domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType wirelessChargingStateReport;

    public domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport getBatteryStateReport() {
        return batteryStateReport;
    }

    public void setBatteryStateReport(domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport batteryStateReport) {
        this.batteryStateReport = batteryStateReport;
    }

    public boolean hasBatteryStateReport() {
        return batteryStateReport != null;
    }

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ChargeModeSelectionType getChargeModeSelection() {
        return chargeModeSelection;
    }

    public void setChargeModeSelection(ChargeModeSelectionType chargeModeSelection) {
        this.chargeModeSelection = chargeModeSelection;
    }

    public boolean hasChargeModeSelection() {
        return chargeModeSelection != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport getChargingSettingsReport() {
        return chargingSettingsReport;
    }

    public void setChargingSettingsReport(domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport chargingSettingsReport) {
        this.chargingSettingsReport = chargingSettingsReport;
    }

    public boolean hasChargingSettingsReport() {
        return chargingSettingsReport != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport getChargingStateReport() {
        return chargingStateReport;
    }

    public void setChargingStateReport(domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport chargingStateReport) {
        this.chargingStateReport = chargingStateReport;
    }

    public boolean hasChargingStateReport() {
        return chargingStateReport != null;
    }

    public UpdateReasonType getUpdateReason() {
        return updateReason;
    }

    public void setUpdateReason(UpdateReasonType updateReason) {
        this.updateReason = updateReason;
    }

    public boolean hasUpdateReason() {
        return updateReason != null;
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType getWirelessChargingStateReport() {
        return wirelessChargingStateReport;
    }

    public void setWirelessChargingStateReport(domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType wirelessChargingStateReport) {
        this.wirelessChargingStateReport = wirelessChargingStateReport;
    }

    public boolean hasWirelessChargingStateReport() {
        return wirelessChargingStateReport != null;
    }
}
