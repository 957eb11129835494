/*
 * A request under the schema name "securityPinValidation" that carries one
 * SecurityPinValidationType. Presence is a null test, so a validation object with no hash still
 * makes hasSecurityPinValidation true.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

public class CheckSecurityPinRequest {

    private SecurityPinValidationType securityPinValidation;

    public String getXSDschemaName() {
        return "securityPinValidation";
    }

    public SecurityPinValidationType getSecurityPinValidation() {
        return securityPinValidation;
    }

    public void setSecurityPinValidation(SecurityPinValidationType securityPinValidation) {
        this.securityPinValidation = securityPinValidation;
    }

    public boolean hasSecurityPinValidation() {
        return securityPinValidation != null;
    }
}
