package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

public class ChargingStateReportRequest {

    private domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType chargingStateReport;

    public String getXSDschemaName() {
        return "chargingStateReportRequest";
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType getChargingStateReport() {
        return chargingStateReport;
    }

    public void setChargingStateReport(domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType chargingStateReport) {
        this.chargingStateReport = chargingStateReport;
    }

    public boolean hasChargingStateReport() {
        return chargingStateReport != null;
    }
}
