package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import java.util.ArrayList;
import java.util.List;

public class SecurityPinAuthInfoType {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType securityPinTransmission;
    private List<Byte> securityToken;

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType getSecurityPinTransmission() {
        return securityPinTransmission;
    }

    public void setSecurityPinTransmission(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType securityPinTransmission) {
        this.securityPinTransmission = securityPinTransmission;
    }

    public boolean hasSecurityPinTransmission() {
        return securityPinTransmission != null;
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
