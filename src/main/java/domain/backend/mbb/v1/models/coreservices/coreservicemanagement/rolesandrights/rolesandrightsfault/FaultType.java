package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

public class FaultType {

    private domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType detail;
    private SecurityPinValidationFailure securityPinValidationFailure;

    public domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType getDetail() {
        return detail;
    }

    public void setDetail(domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType detail) {
        this.detail = detail;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public SecurityPinValidationFailure getSecurityPinValidationFailure() {
        return securityPinValidationFailure;
    }

    public void setSecurityPinValidationFailure(SecurityPinValidationFailure securityPinValidationFailure) {
        this.securityPinValidationFailure = securityPinValidationFailure;
    }

    public boolean hasSecurityPinValidationFailure() {
        return securityPinValidationFailure != null;
    }
}
