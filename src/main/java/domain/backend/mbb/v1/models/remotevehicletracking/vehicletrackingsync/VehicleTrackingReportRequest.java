/*
 * Wraps an optional VehicleTrackingReport that is present when non-null. It reports the fixed
 * schema name vehicleTracking, which differs from the remoteVehicleTracking name returned by the
 * error request in this package.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;

public class VehicleTrackingReportRequest {

    private VehicleTrackingReport vehicleTrackingReport;

    public String getXSDschemaName() {
        return "vehicleTracking";
    }

    public VehicleTrackingReport getVehicleTrackingReport() {
        return vehicleTrackingReport;
    }

    public void setVehicleTrackingReport(VehicleTrackingReport vehicleTrackingReport) {
        this.vehicleTrackingReport = vehicleTrackingReport;
    }

    public boolean hasVehicleTrackingReport() {
        return vehicleTrackingReport != null;
    }
}
