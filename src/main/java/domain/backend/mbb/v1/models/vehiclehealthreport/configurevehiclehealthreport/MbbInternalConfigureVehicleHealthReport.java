package domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport;

public class MbbInternalConfigureVehicleHealthReport {

    private domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport configureVehicleHealthReport;

    public domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport getConfigureVehicleHealthReport() {
        return configureVehicleHealthReport;
    }

    public void setConfigureVehicleHealthReport(domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport configureVehicleHealthReport) {
        this.configureVehicleHealthReport = configureVehicleHealthReport;
    }

    public boolean hasConfigureVehicleHealthReport() {
        return configureVehicleHealthReport != null;
    }
}
