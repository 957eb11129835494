/*
 * Carries a service id string and an enabled flag, and tracks whether that flag was ever assigned,
 * separately from its value.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

public class VehicleLocalServiceStateType {

    private String serviceId;
    private boolean vehicleLocalServiceEnabled;
    /**
     * Only the setter sets this, and nothing clears it, so a fresh object reports the flag as
     * absent while its getter returns false.
     */
    private boolean hasVehicleLocalServiceEnabledValue;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }

    public boolean getVehicleLocalServiceEnabled() {
        return vehicleLocalServiceEnabled;
    }

    public void setVehicleLocalServiceEnabled(boolean vehicleLocalServiceEnabled) {
        this.vehicleLocalServiceEnabled = vehicleLocalServiceEnabled;
        this.hasVehicleLocalServiceEnabledValue = true;
    }

    public boolean hasVehicleLocalServiceEnabled() {
        return hasVehicleLocalServiceEnabledValue;
    }
}
