/*
 * Carries an optional charging settings report together with the optional time it was captured.
 * Both parts follow the same rule: present exactly when the stored reference is non-null, and
 * absent again once null is passed to the setter.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;

import java.util.Calendar;

public class ChargingSettingsReportRequestType {

    /**
     * The Calendar is stored by reference, so mutating the passed object afterwards also changes
     * what this request returns.
     */
    private Calendar carCapturedUTCTimestamp;
    private ChargingSettingsReport chargingSettingsReport;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ChargingSettingsReport getChargingSettingsReport() {
        return chargingSettingsReport;
    }

    public void setChargingSettingsReport(ChargingSettingsReport chargingSettingsReport) {
        this.chargingSettingsReport = chargingSettingsReport;
    }

    public boolean hasChargingSettingsReport() {
        return chargingSettingsReport != null;
    }
}
