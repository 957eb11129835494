/*
 * Gathers the parts of a charging state report request: battery, settings and charging state
 * reports, a charge mode selection, an update reason, a wireless charging state report and the
 * capture time. Every part is optional and held as an object reference, so each has method is a
 * plain non-null check and any combination of parts may be present. Setters store the given
 * references as they are, and passing null removes a part.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;

import java.util.Calendar;

public class ChargingStateReportRequestType {

    private BatteryStateReport batteryStateReport;
    /**
     * The Calendar is kept by reference, so later changes to the caller's object are visible here.
     */
    private Calendar carCapturedUTCTimestamp;
    /**
     * Typed as this package's ChargeModeSelectionType, which holds its own optional state, reason
     * and modification state.
     */
    private ChargeModeSelectionType chargeModeSelection;
    /**
     * These report types are the same classes the standalone battery state and charging settings
     * request types hold, so one report object can be placed in either kind of request.
     */
    private ChargingSettingsReport chargingSettingsReport;
    private ChargingStateReport chargingStateReport;
    /**
     * UpdateReasonType wraps the text exactly as it is given to fromString, with no check against
     * a fixed set of values.
     */
    private UpdateReasonType updateReason;
    private WirelessChargingStateReportType wirelessChargingStateReport;

    public BatteryStateReport getBatteryStateReport() {
        return batteryStateReport;
    }

    public void setBatteryStateReport(BatteryStateReport batteryStateReport) {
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

    public ChargingSettingsReport getChargingSettingsReport() {
        return chargingSettingsReport;
    }

    public void setChargingSettingsReport(ChargingSettingsReport chargingSettingsReport) {
        this.chargingSettingsReport = chargingSettingsReport;
    }

    public boolean hasChargingSettingsReport() {
        return chargingSettingsReport != null;
    }

    public ChargingStateReport getChargingStateReport() {
        return chargingStateReport;
    }

    public void setChargingStateReport(ChargingStateReport chargingStateReport) {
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

    public WirelessChargingStateReportType getWirelessChargingStateReport() {
        return wirelessChargingStateReport;
    }

    public void setWirelessChargingStateReport(WirelessChargingStateReportType wirelessChargingStateReport) {
        this.wirelessChargingStateReport = wirelessChargingStateReport;
    }

    /**
     * Like the other presence checks here, this cannot tell a part that was never set from one
     * explicitly set to null.
     */
    public boolean hasWirelessChargingStateReport() {
        return wirelessChargingStateReport != null;
    }
}
