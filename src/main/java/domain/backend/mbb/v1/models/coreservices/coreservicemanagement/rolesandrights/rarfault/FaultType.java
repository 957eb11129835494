/*
 * Fault body pairing a generic ErrorType detail with an optional SecurityPinValidationFailureType;
 * each is null until set, so a fault may carry either, both or neither. A class of the same simple
 * name in the rolesandrightsfault package uses SecurityPinValidationFailure instead, so imports
 * must pick the right package.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;

public class FaultType {

    private ErrorType detail;
    private SecurityPinValidationFailureType securityPinValidationFailure;

    public ErrorType getDetail() {
        return detail;
    }

    public void setDetail(ErrorType detail) {
        this.detail = detail;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public SecurityPinValidationFailureType getSecurityPinValidationFailure() {
        return securityPinValidationFailure;
    }

    public void setSecurityPinValidationFailure(SecurityPinValidationFailureType securityPinValidationFailure) {
        this.securityPinValidationFailure = securityPinValidationFailure;
    }

    public boolean hasSecurityPinValidationFailure() {
        return securityPinValidationFailure != null;
    }
}
