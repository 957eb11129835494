package domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport;

public class MbbInternalRequestVehicleHealthReport {

    private domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport requestVehicleHealthReport;

    public domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport getRequestVehicleHealthReport() {
        return requestVehicleHealthReport;
    }

    public void setRequestVehicleHealthReport(domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport requestVehicleHealthReport) {
        this.requestVehicleHealthReport = requestVehicleHealthReport;
    }

    public boolean hasRequestVehicleHealthReport() {
        return requestVehicleHealthReport != null;
    }
}
