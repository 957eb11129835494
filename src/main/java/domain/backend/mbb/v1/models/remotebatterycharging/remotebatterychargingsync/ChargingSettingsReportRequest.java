package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

public class ChargingSettingsReportRequest {

    private domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType chargingSettingsReport;

    public String getXSDschemaName() {
        return "chargingSettingsReportRequest";
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType getChargingSettingsReport() {
        return chargingSettingsReport;
    }

    public void setChargingSettingsReport(domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType chargingSettingsReport) {
        this.chargingSettingsReport = chargingSettingsReport;
    }

    public boolean hasChargingSettingsReport() {
        return chargingSettingsReport != null;
    }
}
