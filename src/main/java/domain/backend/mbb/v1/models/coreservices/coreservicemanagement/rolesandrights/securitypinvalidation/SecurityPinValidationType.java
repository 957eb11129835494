/*
 * Holds one hash string, which counts as present when it is non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

public class SecurityPinValidationType {

    /**
     * Stored and returned exactly as given, with no format or length check in this class.
     */
    private String securityPinHash;

    public String getSecurityPinHash() {
        return securityPinHash;
    }

    public void setSecurityPinHash(String securityPinHash) {
        this.securityPinHash = securityPinHash;
    }

    public boolean hasSecurityPinHash() {
        return securityPinHash != null;
    }
}
