/*
 * Request wrapping one SecurityPinAuthenticationType under the rolesAndRights schema name; the
 * wrapper, its SecurityPinType and its token list are each null until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

public class SecurityPinAuthenticationRequest {

    private SecurityPinAuthenticationType securityPinAuthentication;

    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public SecurityPinAuthenticationType getSecurityPinAuthentication() {
        return securityPinAuthentication;
    }

    public void setSecurityPinAuthentication(SecurityPinAuthenticationType securityPinAuthentication) {
        this.securityPinAuthentication = securityPinAuthentication;
    }

    /**
     * A true result does not mean the nested PIN or token is present.
     */
    public boolean hasSecurityPinAuthentication() {
        return securityPinAuthentication != null;
    }
}
