/*
 * Response carrying an optional VehicleUsers wrapper, structured like
 * NominateThePrimaryUserResponse, and a fixed schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

public class ReadingVehicleUserListResponse {

    private VehicleUsers vehicleUsers;

    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public VehicleUsers getVehicleUsers() {
        return vehicleUsers;
    }

    public void setVehicleUsers(VehicleUsers vehicleUsers) {
        this.vehicleUsers = vehicleUsers;
    }

    /**
     * Does not look inside the wrapper; use hasReadableName there to learn whether entries exist.
     */
    public boolean hasVehicleUsers() {
        return vehicleUsers != null;
    }
}
