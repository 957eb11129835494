package domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync;

public class VehicleTrackingReportRequest {

    private domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport vehicleTrackingReport;

    public String getXSDschemaName() {
        return "vehicleTracking";
    }

    public domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport getVehicleTrackingReport() {
        return vehicleTrackingReport;
    }

    public void setVehicleTrackingReport(domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport vehicleTrackingReport) {
        this.vehicleTrackingReport = vehicleTrackingReport;
    }

    public boolean hasVehicleTrackingReport() {
        return vehicleTrackingReport != null;
    }
}
