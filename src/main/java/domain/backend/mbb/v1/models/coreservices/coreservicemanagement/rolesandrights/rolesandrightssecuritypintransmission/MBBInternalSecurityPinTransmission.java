/*
 * Wraps one SecurityPinTransmissionType from this package and, like MBBInternalSecurityPinRequest,
 * defines no schema name method.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

public class MBBInternalSecurityPinTransmission {

    private SecurityPinTransmissionType securityPinTransmission;

    public SecurityPinTransmissionType getSecurityPinTransmission() {
        return securityPinTransmission;
    }

    public void setSecurityPinTransmission(SecurityPinTransmissionType securityPinTransmission) {
        this.securityPinTransmission = securityPinTransmission;
    }

    /**
     * False until a non-null transmission object is set; the inner fields are not inspected.
     */
    public boolean hasSecurityPinTransmission() {
        return securityPinTransmission != null;
    }
}
