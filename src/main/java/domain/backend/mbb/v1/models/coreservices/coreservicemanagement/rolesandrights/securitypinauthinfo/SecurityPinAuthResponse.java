/*
 * A response that wraps one SecurityPinAuthInfoType and reports the same fixed schema name as the
 * matching request.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

public class SecurityPinAuthResponse {

    private SecurityPinAuthInfoType securityPinAuthInfo;

    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public SecurityPinAuthInfoType getSecurityPinAuthInfo() {
        return securityPinAuthInfo;
    }

    public void setSecurityPinAuthInfo(SecurityPinAuthInfoType securityPinAuthInfo) {
        this.securityPinAuthInfo = securityPinAuthInfo;
    }

    /**
     * True whenever an info object is set, even if none of that object's own fields are present.
     */
    public boolean hasSecurityPinAuthInfo() {
        return securityPinAuthInfo != null;
    }
}
