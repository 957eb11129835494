/*
 * Top-level status report message that wraps one status report type and names its schema.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType;

public class VehicleHealthReportStatusReport {

    private VehicleHealthReportStatusReportType vehicleHealthReportStatusReportType;

    /**
     * Returns the same constant whatever the contents, so the schema name is available even when
     * the wrapped type is null.
     */
    public String getXSDschemaName() {
        return "service_VehicleHealthReport_MIB";
    }

    public VehicleHealthReportStatusReportType getVehicleHealthReportStatusReportType() {
        return vehicleHealthReportStatusReportType;
    }

    public void setVehicleHealthReportStatusReportType(VehicleHealthReportStatusReportType vehicleHealthReportStatusReportType) {
        this.vehicleHealthReportStatusReportType = vehicleHealthReportStatusReportType;
    }

    public boolean hasVehicleHealthReportStatusReportType() {
        return vehicleHealthReportStatusReportType != null;
    }
}
