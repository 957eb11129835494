/*
 * A request with no fields that only reports the fixed schema name "userList".
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist;

public class GetVehicleUserListRequest {

    public String getXSDschemaName() {
        return "userList";
    }
}
