/*
 * Field-free request returning its own fixed schema name string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

public class SetIsInVehicleRequest {

    public String getXSDschemaName() {
        return "setIsInVehicleRequest";
    }
}
