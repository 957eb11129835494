package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

public class ProtectedFunctionIdentifyVehicleRequest {

    private domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType identifyVehicle;

    public String getXSDschemaName() {
        return "fazit4mycar";
    }

    public domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType getIdentifyVehicle() {
        return identifyVehicle;
    }

    public void setIdentifyVehicle(domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType identifyVehicle) {
        this.identifyVehicle = identifyVehicle;
    }

    public boolean hasIdentifyVehicle() {
        return identifyVehicle != null;
    }
}
