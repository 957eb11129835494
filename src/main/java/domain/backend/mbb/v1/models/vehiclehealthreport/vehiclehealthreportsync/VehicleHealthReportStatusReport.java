package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync;

public class VehicleHealthReportStatusReport {

    private domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType vehicleHealthReportStatusReportType;

    public String getXSDschemaName() {
        return "service_VehicleHealthReport_MIB";
    }

    public domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType getVehicleHealthReportStatusReportType() {
        return vehicleHealthReportStatusReportType;
    }

    public void setVehicleHealthReportStatusReportType(domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType vehicleHealthReportStatusReportType) {
        this.vehicleHealthReportStatusReportType = vehicleHealthReportStatusReportType;
    }

    public boolean hasVehicleHealthReportStatusReportType() {
        return vehicleHealthReportStatusReportType != null;
    }
}
