package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class VehicleConfigurationRequest {

    private domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType vehicleConfiguration;

    public String getXSDschemaName() {
        return "vehicleConfiguration";
    }

    public domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType getVehicleConfiguration() {
        return vehicleConfiguration;
    }

    public void setVehicleConfiguration(domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType vehicleConfiguration) {
        this.vehicleConfiguration = vehicleConfiguration;
    }

    public boolean hasVehicleConfiguration() {
        return vehicleConfiguration != null;
    }
}
