/*
 * Wraps an optional GetBatteryStateReport. Since that class has no fields, the only thing this
 * holder records is whether a non-null instance was set.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob;

public class MbbInternalGetBatteryStateReport {

    private GetBatteryStateReport getBatteryStateReport;

    public GetBatteryStateReport getGetBatteryStateReport() {
        return getBatteryStateReport;
    }

    public void setGetBatteryStateReport(GetBatteryStateReport getBatteryStateReport) {
        this.getBatteryStateReport = getBatteryStateReport;
    }

    public boolean hasGetBatteryStateReport() {
        return getBatteryStateReport != null;
    }
}
