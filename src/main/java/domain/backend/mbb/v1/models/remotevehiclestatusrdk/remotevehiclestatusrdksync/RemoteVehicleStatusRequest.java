/*
 * Request wrapper holding one optional TelemetricVehicleData from the rvsrdk package and reporting
 * a fixed schema name. hasTelemetricVehicleData is a null check, so it turns false again if null
 * is set.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.remotevehiclestatusrdksync;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData;

public class RemoteVehicleStatusRequest {

    private TelemetricVehicleData telemetricVehicleData;

    public String getXSDschemaName() {
        return "rvsRdk";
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
