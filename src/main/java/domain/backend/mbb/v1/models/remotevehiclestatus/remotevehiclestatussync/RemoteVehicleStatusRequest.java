/*
 * Request wrapper holding one optional TelemetricVehicleData tree and reporting a fixed schema
 * name. Presence is judged by null alone, so setting null again makes hasTelemetricVehicleData
 * false.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;

public class RemoteVehicleStatusRequest {

    private TelemetricVehicleData telemetricVehicleData;

    /**
     * This constant is also returned by VehicleHealthReportRequest in the same package.
     */
    public String getXSDschemaName() {
        return "rvs";
    }

    public TelemetricVehicleData getTelemetricVehicleData() {
        return telemetricVehicleData;
    }

    public void setTelemetricVehicleData(TelemetricVehicleData telemetricVehicleData) {
        this.telemetricVehicleData = telemetricVehicleData;
    }

    public boolean hasTelemetricVehicleData() {
        return telemetricVehicleData != null;
    }
}
