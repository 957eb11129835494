/*
 * Wraps one VehicleType under the schema name "vehicleManagement". The vehicle starts null, and
 * hasVehicle is true only while a non-null vehicle is held.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType;

public class RegistrationRequest {

    private VehicleType vehicle;

    public String getXSDschemaName() {
        return "vehicleManagement";
    }

    public VehicleType getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleType vehicle) {
        this.vehicle = vehicle;
    }

    public boolean hasVehicle() {
        return vehicle != null;
    }
}
