/*
 * Pairs a SecurityPinTransmissionType with a security token held as a String, unlike the Byte list
 * that other token fields here use, so a token moves between them only through a conversion.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

public class SecurityPinAuthInfoType {

    /**
     * With no import, this name resolves to a class in this same package.
     */
    private SecurityPinTransmissionType securityPinTransmission;
    private String securityToken;

    public SecurityPinTransmissionType getSecurityPinTransmission() {
        return securityPinTransmission;
    }

    public void setSecurityPinTransmission(SecurityPinTransmissionType securityPinTransmission) {
        this.securityPinTransmission = securityPinTransmission;
    }

    public boolean hasSecurityPinTransmission() {
        return securityPinTransmission != null;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public boolean hasSecurityToken() {
        return securityToken != null;
    }
}
