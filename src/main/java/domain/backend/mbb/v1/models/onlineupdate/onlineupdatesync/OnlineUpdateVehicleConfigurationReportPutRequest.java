/*
 * Request carrying one optional OnlineUpdateVehicleConfigurationType, whose controller, release
 * and software module lists may each also be absent.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType;

public class OnlineUpdateVehicleConfigurationReportPutRequest {

    private OnlineUpdateVehicleConfigurationType onlineUpdateVehicleConfiguration;

    /**
     * Constant, unaffected by whether a configuration is set.
     */
    public String getXSDschemaName() {
        return "onlineUpdateVehicleConfiguration";
    }

    public OnlineUpdateVehicleConfigurationType getOnlineUpdateVehicleConfiguration() {
        return onlineUpdateVehicleConfiguration;
    }

    public void setOnlineUpdateVehicleConfiguration(OnlineUpdateVehicleConfigurationType onlineUpdateVehicleConfiguration) {
        this.onlineUpdateVehicleConfiguration = onlineUpdateVehicleConfiguration;
    }

    /**
     * Checks only the outer reference; an empty configuration still counts as present.
     */
    public boolean hasOnlineUpdateVehicleConfiguration() {
        return onlineUpdateVehicleConfiguration != null;
    }
}
