package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class OnlineUpdateVehicleConfigurationReportPutRequest {

    private domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType onlineUpdateVehicleConfiguration;

    public String getXSDschemaName() {
        return "onlineUpdateVehicleConfiguration";
    }

    public domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType getOnlineUpdateVehicleConfiguration() {
        return onlineUpdateVehicleConfiguration;
    }

    public void setOnlineUpdateVehicleConfiguration(domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType onlineUpdateVehicleConfiguration) {
        this.onlineUpdateVehicleConfiguration = onlineUpdateVehicleConfiguration;
    }

    public boolean hasOnlineUpdateVehicleConfiguration() {
        return onlineUpdateVehicleConfiguration != null;
    }
}
