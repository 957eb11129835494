/*
 * Wraps one optional charging settings report and names the schema element it belongs to; the
 * report's presence is a plain null check.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;

public class ChargingSettingsReportRequest {

    private ChargingSettingsReportRequestType chargingSettingsReport;

    /**
     * A constant that is independent of the wrapped value, so it can be read before any report is
     * set.
     */
    public String getXSDschemaName() {
        return "chargingSettingsReportRequest";
    }

    public ChargingSettingsReportRequestType getChargingSettingsReport() {
        return chargingSettingsReport;
    }

    public void setChargingSettingsReport(ChargingSettingsReportRequestType chargingSettingsReport) {
        this.chargingSettingsReport = chargingSettingsReport;
    }

    /**
     * Passing null to the setter turns this back to false.
     */
    public boolean hasChargingSettingsReport() {
        return chargingSettingsReport != null;
    }
}
