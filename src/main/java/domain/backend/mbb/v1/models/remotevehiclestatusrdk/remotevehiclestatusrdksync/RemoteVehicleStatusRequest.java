package domain.backend.mbb.v1.models.remotevehiclestatusrdk.remotevehiclestatusrdksync;

public class RemoteVehicleStatusRequest {

    private domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData telemetricVehicleData;

    public String getXSDschemaName() {
        return "rvsRdk";
    }

    public domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData getTelemetricVehicleData() {
        return telemetricVehicleData;
    }

    public void setTelemetricVehicleData(domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData telemetricVehicleData) {
        this.telemetricVehicleData = telemetricVehicleData;
    }

    public boolean hasTelemetricVehicleData() {
        return telemetricVehicleData != null;
    }
}
