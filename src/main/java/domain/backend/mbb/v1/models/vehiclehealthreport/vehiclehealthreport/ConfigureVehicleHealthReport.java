/*
 * Holds the optional health report configuration, whose distance, maintenance and time-based
 * settings live in the configuration type it wraps.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

public class ConfigureVehicleHealthReport {

    private VehicleHealthReportConfigurationType vehicleHealthReportConfigurationType;

    public VehicleHealthReportConfigurationType getVehicleHealthReportConfigurationType() {
        return vehicleHealthReportConfigurationType;
    }

    public void setVehicleHealthReportConfigurationType(VehicleHealthReportConfigurationType vehicleHealthReportConfigurationType) {
        this.vehicleHealthReportConfigurationType = vehicleHealthReportConfigurationType;
    }

    /**
     * Only a null check; it does not look at which settings the wrapped configuration has set.
     */
    public boolean hasVehicleHealthReportConfigurationType() {
        return vehicleHealthReportConfigurationType != null;
    }
}
