package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

public class BatteryStateReportRequest {

    private domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType batteryStateReport;

    public String getXSDschemaName() {
        return "batteryStateReportRequest";
    }

    public domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType getBatteryStateReport() {
        return batteryStateReport;
    }

    public void setBatteryStateReport(domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType batteryStateReport) {
        this.batteryStateReport = batteryStateReport;
    }

    public boolean hasBatteryStateReport() {
        return batteryStateReport != null;
    }
}
