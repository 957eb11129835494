/*
 * Field-free request whose schema name is its own, not the shared rolesAndRights value.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

public class DeleteIsInVehicleRequest {

    public String getXSDschemaName() {
        return "deleteIsInVehicleRequest";
    }
}
