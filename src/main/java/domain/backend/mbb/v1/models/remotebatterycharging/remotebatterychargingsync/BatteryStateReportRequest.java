/*
 * Wraps one optional battery state report for a request and supplies the schema element name it
 * belongs to.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;

public class BatteryStateReportRequest {

    private BatteryStateReportRequestType batteryStateReport;

    /**
     * Returns the same fixed name on every call, whether or not a report is set.
     */
    public String getXSDschemaName() {
        return "batteryStateReportRequest";
    }

    public BatteryStateReportRequestType getBatteryStateReport() {
        return batteryStateReport;
    }

    public void setBatteryStateReport(BatteryStateReportRequestType batteryStateReport) {
        this.batteryStateReport = batteryStateReport;
    }

    /**
     * False until a non-null report is set; setting null makes it false again.
     */
    public boolean hasBatteryStateReport() {
        return batteryStateReport != null;
    }
}
