/*
 * Field-free request reporting the securityPin schema name, as SecurityPinResponse does.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin;

public class GetSecurityPinRequest {

    public String getXSDschemaName() {
        return "securityPin";
    }
}
