/*
 * Wraps a single DeactivateVehicleTracking reference. hasDeactivateVehicleTracking reports true
 * only while that reference is non-null, and passing null to the setter clears it.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

public class MbbInternalDeactivateVehicleTracking {

    private DeactivateVehicleTracking deactivateVehicleTracking;

    public DeactivateVehicleTracking getDeactivateVehicleTracking() {
        return deactivateVehicleTracking;
    }

    public void setDeactivateVehicleTracking(DeactivateVehicleTracking deactivateVehicleTracking) {
        this.deactivateVehicleTracking = deactivateVehicleTracking;
    }

    public boolean hasDeactivateVehicleTracking() {
        return deactivateVehicleTracking != null;
    }
}
