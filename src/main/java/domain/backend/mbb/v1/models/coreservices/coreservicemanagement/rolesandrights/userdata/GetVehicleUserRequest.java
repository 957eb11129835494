/*
 * A request with no fields that only reports the fixed schema name "userData".
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

public class GetVehicleUserRequest {

    public String getXSDschemaName() {
        return "userData";
    }
}
