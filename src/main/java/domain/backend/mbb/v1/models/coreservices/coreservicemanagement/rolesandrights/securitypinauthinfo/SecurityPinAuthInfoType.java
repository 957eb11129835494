/*
 * Pairs an imported SecurityPinTransmissionType with a security token held as a list of boxed
 * bytes, each checked for presence by a null test.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;

import java.util.ArrayList;
import java.util.List;

public class SecurityPinAuthInfoType {

    private SecurityPinTransmissionType securityPinTransmission;
    /**
     * Unlike the list fields of the other model classes, this starts as null rather than as an
     * empty list. hasSecurityToken tests only for null, so an empty list set here still counts as
     * present.
     */
    private List<Byte> securityToken;

    public SecurityPinTransmissionType getSecurityPinTransmission() {
        return securityPinTransmission;
    }

    public void setSecurityPinTransmission(SecurityPinTransmissionType securityPinTransmission) {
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
