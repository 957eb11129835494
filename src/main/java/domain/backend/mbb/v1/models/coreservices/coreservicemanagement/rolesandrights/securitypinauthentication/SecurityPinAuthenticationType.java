package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import java.util.ArrayList;
import java.util.List;

public class SecurityPinAuthenticationType {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType securityPin;
    private List<Byte> securityToken;

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType getSecurityPin() {
        return securityPin;
    }

    public void setSecurityPin(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType securityPin) {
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

    public boolean hasSecurityToken() {
        return securityToken != null;
    }
}
