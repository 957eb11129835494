/*
 * Combines a SecurityPinType with a security token kept as a list of Byte values.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;

import java.util.ArrayList;
import java.util.List;

public class SecurityPinAuthenticationType {

    /**
     * The import above makes this the rolesandrightssecuritypin SecurityPinType, not the
     * same-named classes in rolesandrightstypes or securitypin.
     */
    private SecurityPinType securityPin;
    private List<Byte> securityToken;

    public SecurityPinType getSecurityPin() {
        return securityPin;
    }

    public void setSecurityPin(SecurityPinType securityPin) {
        this.securityPin = securityPin;
    }

    public boolean hasSecurityPin() {
        return securityPin != null;
    }

    public List<Byte> getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(List<Byte> securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * Null test only; an empty list still counts as set.
     */
    public boolean hasSecurityToken() {
        return securityToken != null;
    }
}
