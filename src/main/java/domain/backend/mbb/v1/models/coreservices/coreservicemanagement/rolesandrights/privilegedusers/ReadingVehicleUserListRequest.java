/*
 * Field-free request that reports the rolesAndRights schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

public class ReadingVehicleUserListRequest {

    public String getXSDschemaName() {
        return "rolesAndRights";
    }
}
