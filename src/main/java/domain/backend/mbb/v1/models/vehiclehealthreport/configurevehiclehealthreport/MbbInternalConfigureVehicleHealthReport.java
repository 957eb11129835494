/*
 * Wrapper holding one optional configure-health-report message; hasConfigureVehicleHealthReport is
 * a null check on it.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;

public class MbbInternalConfigureVehicleHealthReport {

    /**
     * Null until set; the getter returns the stored object itself, so changes made through it show
     * here.
     */
    private ConfigureVehicleHealthReport configureVehicleHealthReport;

    public ConfigureVehicleHealthReport getConfigureVehicleHealthReport() {
        return configureVehicleHealthReport;
    }

    public void setConfigureVehicleHealthReport(ConfigureVehicleHealthReport configureVehicleHealthReport) {
        this.configureVehicleHealthReport = configureVehicleHealthReport;
    }

    public boolean hasConfigureVehicleHealthReport() {
        return configureVehicleHealthReport != null;
    }
}
