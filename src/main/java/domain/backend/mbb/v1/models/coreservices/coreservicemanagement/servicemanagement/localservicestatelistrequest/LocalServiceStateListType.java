/*
 * Wraps the list of per-service local state entries used by a state list request.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import java.util.ArrayList;
import java.util.List;

public class LocalServiceStateListType {

    /**
     * Starts empty so entries can be added through the getter without a setter call.
     */
    private List<VehicleLocalServiceStateType> vehicleLocalServiceState = new ArrayList<>();

    public List<VehicleLocalServiceStateType> getVehicleLocalServiceState() {
        return vehicleLocalServiceState;
    }

    public void setVehicleLocalServiceState(List<VehicleLocalServiceStateType> vehicleLocalServiceState) {
        this.vehicleLocalServiceState = vehicleLocalServiceState;
    }

    /**
     * False for null or an empty list; one added entry makes it true.
     */
    public boolean hasVehicleLocalServiceState() {
        return vehicleLocalServiceState != null && !vehicleLocalServiceState.isEmpty();
    }
}
