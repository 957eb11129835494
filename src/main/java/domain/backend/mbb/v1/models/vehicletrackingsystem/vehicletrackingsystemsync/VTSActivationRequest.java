/*
 * Carries no data and only reports the fixed schema name vehicleTrackingSystemSync.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSActivationRequest {

    public String getXSDschemaName() {
        return "vehicleTrackingSystemSync";
    }
}
