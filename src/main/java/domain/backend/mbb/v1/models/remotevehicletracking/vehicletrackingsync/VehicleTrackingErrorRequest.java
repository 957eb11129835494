/*
 * Holds no data; its only method returns the fixed schema name remoteVehicleTracking.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync;

public class VehicleTrackingErrorRequest {

    public String getXSDschemaName() {
        return "remoteVehicleTracking";
    }
}
