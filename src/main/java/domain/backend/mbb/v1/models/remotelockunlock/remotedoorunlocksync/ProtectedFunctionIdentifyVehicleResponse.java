/*
 * Wraps one vehicle-identification response and pairs it with the same fixed schema name used by
 * the request and result classes in this package. The wrapped response counts as present when
 * non-null.
 */
package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;

public class ProtectedFunctionIdentifyVehicleResponse {

    private ProtectedFunctionIdentifyVehicleResponseType identifyVehicleResponse;

    /**
     * Constant, not tied to whether a response is set.
     */
    public String getXSDschemaName() {
        return "fazit4mycar";
    }

    public ProtectedFunctionIdentifyVehicleResponseType getIdentifyVehicleResponse() {
        return identifyVehicleResponse;
    }

    public void setIdentifyVehicleResponse(ProtectedFunctionIdentifyVehicleResponseType identifyVehicleResponse) {
        this.identifyVehicleResponse = identifyVehicleResponse;
    }

    public boolean hasIdentifyVehicleResponse() {
        return identifyVehicleResponse != null;
    }
}
