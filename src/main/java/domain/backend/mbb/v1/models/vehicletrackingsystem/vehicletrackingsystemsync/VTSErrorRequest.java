/*
 * Carries no data and only returns the fixed schema name vehicleTrackingSystem.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSErrorRequest {

    public String getXSDschemaName() {
        return "vehicleTrackingSystem";
    }
}
