/*
 * Response carrying a security token as a list of Byte values and a fixed schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken;

import java.util.ArrayList;
import java.util.List;

public class SecurityTokenResponse {

    private List<Byte> securityToken;

    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public List<Byte> getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(List<Byte> securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * Null test only, so an empty list counts as a present token.
     */
    public boolean hasSecurityToken() {
        return securityToken != null;
    }
}
