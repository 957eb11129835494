/*
 * Wraps one SecurityPinType from this package; unlike most wrappers here it reports no schema
 * name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

public class MBBInternalSecurityPinRequest {

    private SecurityPinType securityPin;

    public SecurityPinType getSecurityPin() {
        return securityPin;
    }

    public void setSecurityPin(SecurityPinType securityPin) {
        this.securityPin = securityPin;
    }

    /**
     * Reports only whether the wrapper is set, not whether its fields are.
     */
    public boolean hasSecurityPin() {
        return securityPin != null;
    }
}
