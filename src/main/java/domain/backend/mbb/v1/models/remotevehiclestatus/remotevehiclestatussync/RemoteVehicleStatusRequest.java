package domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync;

public class RemoteVehicleStatusRequest {

    private domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData telemetricVehicleData;

    public String getXSDschemaName() {
        return "rvs";
    }

    public domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData getTelemetricVehicleData() {
        return telemetricVehicleData;
    }

    public void setTelemetricVehicleData(domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData telemetricVehicleData) {
        this.telemetricVehicleData = telemetricVehicleData;
    }

    public boolean hasTelemetricVehicleData() {
        return telemetricVehicleData != null;
    }
}
