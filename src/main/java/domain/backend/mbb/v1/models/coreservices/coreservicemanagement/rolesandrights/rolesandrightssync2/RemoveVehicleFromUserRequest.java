/*
 * Field-free request that reports only its own fixed schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

public class RemoveVehicleFromUserRequest {

    public String getXSDschemaName() {
        return "removeVehicleFromUserRequest";
    }
}
