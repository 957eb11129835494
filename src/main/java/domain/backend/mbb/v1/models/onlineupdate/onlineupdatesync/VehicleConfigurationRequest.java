/*
 * Request holding one optional VehicleConfigurationType; getXSDschemaName returns a constant, so
 * the reported schema does not depend on whether a configuration is set.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType;

public class VehicleConfigurationRequest {

    private VehicleConfigurationType vehicleConfiguration;

    public String getXSDschemaName() {
        return "vehicleConfiguration";
    }

    public VehicleConfigurationType getVehicleConfiguration() {
        return vehicleConfiguration;
    }

    public void setVehicleConfiguration(VehicleConfigurationType vehicleConfiguration) {
        this.vehicleConfiguration = vehicleConfiguration;
    }

    /**
     * True only while a non-null configuration is set; setting null clears it.
     */
    public boolean hasVehicleConfiguration() {
        return vehicleConfiguration != null;
    }
}
