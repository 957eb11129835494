/*
 * Response holding one optional SecurityPinAuthInfoType and reporting the rolesAndRights2 schema
 * name, which differs from the rolesAndRights value used by many classes here.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

public class ExtAuthResponse {

    private SecurityPinAuthInfoType securityPinAuthenticationInfo;

    public String getXSDschemaName() {
        return "rolesAndRights2";
    }

    public SecurityPinAuthInfoType getSecurityPinAuthenticationInfo() {
        return securityPinAuthenticationInfo;
    }

    public void setSecurityPinAuthenticationInfo(SecurityPinAuthInfoType securityPinAuthenticationInfo) {
        this.securityPinAuthenticationInfo = securityPinAuthenticationInfo;
    }

    /**
     * Reports only whether the info object is set.
     */
    public boolean hasSecurityPinAuthenticationInfo() {
        return securityPinAuthenticationInfo != null;
    }
}
