/*
 * Holds one optional charging state report together with a fixed schema name, following the same
 * pattern as the other report request wrappers.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;

public class ChargingStateReportRequest {

    private ChargingStateReportRequestType chargingStateReport;

    /**
     * Constant for every instance; the wrapped report does not affect it.
     */
    public String getXSDschemaName() {
        return "chargingStateReportRequest";
    }

    public ChargingStateReportRequestType getChargingStateReport() {
        return chargingStateReport;
    }

    public void setChargingStateReport(ChargingStateReportRequestType chargingStateReport) {
        this.chargingStateReport = chargingStateReport;
    }

    /**
     * Check this before using the getter, which returns null when nothing is set.
     */
    public boolean hasChargingStateReport() {
        return chargingStateReport != null;
    }
}
