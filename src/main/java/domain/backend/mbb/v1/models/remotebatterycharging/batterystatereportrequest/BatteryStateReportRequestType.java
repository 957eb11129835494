package domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest;

import java.util.Calendar;

public class BatteryStateReportRequestType {

    private domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport batteryStateReport;
    private Calendar carCapturedUTCTimestamp;

    public domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport getBatteryStateReport() {
        return batteryStateReport;
    }

    public void setBatteryStateReport(domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport batteryStateReport) {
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
