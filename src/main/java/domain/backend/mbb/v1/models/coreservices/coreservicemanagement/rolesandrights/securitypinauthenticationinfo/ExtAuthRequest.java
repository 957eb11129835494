/*
 * Field-free request reporting the rolesAndRights2 schema name, as ExtAuthResponse does.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

public class ExtAuthRequest {

    public String getXSDschemaName() {
        return "rolesAndRights2";
    }
}
