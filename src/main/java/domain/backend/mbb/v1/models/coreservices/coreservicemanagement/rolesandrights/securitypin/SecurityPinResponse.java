/*
 * Response wrapping the SecurityPinType of the securitypin package, the one with an initialization
 * vector and version, not the challenge-and-hash variants.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin;

public class SecurityPinResponse {

    private SecurityPinType securityPin;

    public String getXSDschemaName() {
        return "securityPin";
    }

    public SecurityPinType getSecurityPin() {
        return securityPin;
    }

    public void setSecurityPin(SecurityPinType securityPin) {
        this.securityPin = securityPin;
    }

    public boolean hasSecurityPin() {
        return securityPin != null;
    }
}
