/*
 * A request with no fields that only reports the fixed schema name "rolesAndRights".
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

public class SecurityPinAuthRequest {

    public String getXSDschemaName() {
        return "rolesAndRights";
    }
}
