/*
 * Holds no fields; its one method returns the fixed schema name vehicleTrackingSystemSync.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync;

public class VTSCrankInhibitionTestRequest {

    public String getXSDschemaName() {
        return "vehicleTrackingSystemSync";
    }
}
