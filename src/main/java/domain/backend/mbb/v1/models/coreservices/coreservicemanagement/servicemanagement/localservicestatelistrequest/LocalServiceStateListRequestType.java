/*
 * Request body with two optional parts: a local service state list and a vehicle local group state
 * list. Each part is checked only for null, so a part whose inner list is empty still counts as
 * present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

public class LocalServiceStateListRequestType {

    private LocalServiceStateListType localServiceStateList;
    private VehicleLocalGroupStateListType vehicleLocalGroupStateList;

    public LocalServiceStateListType getLocalServiceStateList() {
        return localServiceStateList;
    }

    public void setLocalServiceStateList(LocalServiceStateListType localServiceStateList) {
        this.localServiceStateList = localServiceStateList;
    }

    /**
     * Does not look inside; call hasVehicleLocalServiceState on the result to see whether it holds
     * entries.
     */
    public boolean hasLocalServiceStateList() {
        return localServiceStateList != null;
    }

    public VehicleLocalGroupStateListType getVehicleLocalGroupStateList() {
        return vehicleLocalGroupStateList;
    }

    public void setVehicleLocalGroupStateList(VehicleLocalGroupStateListType vehicleLocalGroupStateList) {
        this.vehicleLocalGroupStateList = vehicleLocalGroupStateList;
    }

    /**
     * Independent of the other part; a request may carry either, both or neither.
     */
    public boolean hasVehicleLocalGroupStateList() {
        return vehicleLocalGroupStateList != null;
    }
}
