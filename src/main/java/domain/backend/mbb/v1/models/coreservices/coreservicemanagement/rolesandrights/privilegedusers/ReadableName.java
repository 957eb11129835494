/*
 * Pairs a text value with a VehicleUserType tag, each optional and set separately.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

public class ReadableName {

    private String primitiveTypeValue;
    private VehicleUserType vehicleUserType;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    /**
     * VehicleUserType wraps the raw string given to its fromString, with no check against a fixed
     * set of values.
     */
    public VehicleUserType getVehicleUserType() {
        return vehicleUserType;
    }

    public void setVehicleUserType(VehicleUserType vehicleUserType) {
        this.vehicleUserType = vehicleUserType;
    }

    public boolean hasVehicleUserType() {
        return vehicleUserType != null;
    }
}
