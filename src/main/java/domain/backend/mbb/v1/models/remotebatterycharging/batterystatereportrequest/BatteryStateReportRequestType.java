/*
 * Pairs an optional battery state report with the optional time it was captured. Each part counts
 * as present exactly when its reference is non-null, and the setters store the given objects
 * without copying.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;

import java.util.Calendar;

public class BatteryStateReportRequestType {

    private BatteryStateReport batteryStateReport;
    /**
     * This mutable Calendar is kept by reference, so later changes the caller makes to that object
     * show through getCarCapturedUTCTimestamp.
     */
    private Calendar carCapturedUTCTimestamp;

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
}
