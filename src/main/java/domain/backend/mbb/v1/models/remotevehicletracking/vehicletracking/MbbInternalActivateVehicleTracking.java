/*
 * Wraps a single ActivateVehicleTracking reference. hasActivateVehicleTracking reports true only
 * while that reference is non-null, and the setter accepts null to clear it.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

public class MbbInternalActivateVehicleTracking {

    private ActivateVehicleTracking activateVehicleTracking;

    public ActivateVehicleTracking getActivateVehicleTracking() {
        return activateVehicleTracking;
    }

    public void setActivateVehicleTracking(ActivateVehicleTracking activateVehicleTracking) {
        this.activateVehicleTracking = activateVehicleTracking;
    }

    public boolean hasActivateVehicleTracking() {
        return activateVehicleTracking != null;
    }
}
