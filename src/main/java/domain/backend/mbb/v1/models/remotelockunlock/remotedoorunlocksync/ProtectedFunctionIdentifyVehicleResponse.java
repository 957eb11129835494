package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

public class ProtectedFunctionIdentifyVehicleResponse {

    private domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType identifyVehicleResponse;

    public String getXSDschemaName() {
        return "fazit4mycar";
    }

    public domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType getIdentifyVehicleResponse() {
        return identifyVehicleResponse;
    }

    public void setIdentifyVehicleResponse(domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType identifyVehicleResponse) {
        this.identifyVehicleResponse = identifyVehicleResponse;
    }

    public boolean hasIdentifyVehicleResponse() {
        return identifyVehicleResponse != null;
    }
}
