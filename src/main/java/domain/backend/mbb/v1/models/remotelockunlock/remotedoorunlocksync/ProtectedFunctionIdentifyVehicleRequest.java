/*
 * Wraps one vehicle-identification request and pairs it with a fixed schema name shared with the
 * identify-response and result classes in this package.
 */
package domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;

public class ProtectedFunctionIdentifyVehicleRequest {

    private ProtectedFunctionIdentifyVehicleRequestType identifyVehicle;

    /**
     * Same constant as the sibling response and result classes, whatever the content.
     */
    public String getXSDschemaName() {
        return "fazit4mycar";
    }

    public ProtectedFunctionIdentifyVehicleRequestType getIdentifyVehicle() {
        return identifyVehicle;
    }

    public void setIdentifyVehicle(ProtectedFunctionIdentifyVehicleRequestType identifyVehicle) {
        this.identifyVehicle = identifyVehicle;
    }

    public boolean hasIdentifyVehicle() {
        return identifyVehicle != null;
    }
}
