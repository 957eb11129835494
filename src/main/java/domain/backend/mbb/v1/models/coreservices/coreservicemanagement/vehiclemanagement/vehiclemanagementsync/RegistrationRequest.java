package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

public class RegistrationRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType vehicle;

    public String getXSDschemaName() {
        return "vehicleManagement";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType getVehicle() {
        return vehicle;
    }

    public void setVehicle(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType vehicle) {
        this.vehicle = vehicle;
    }

    public boolean hasVehicle() {
        return vehicle != null;
    }
}
