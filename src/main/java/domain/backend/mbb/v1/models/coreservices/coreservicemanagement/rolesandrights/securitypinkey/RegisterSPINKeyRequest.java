/*
 * A request that carries one SecurityPinKeyType under the schema name "securityPinKey".
 * hasSecurityPinKey stays false until a non-null key object is set, and setting null clears it
 * again.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

public class RegisterSPINKeyRequest {

    private SecurityPinKeyType securityPinKey;

    public String getXSDschemaName() {
        return "securityPinKey";
    }

    public SecurityPinKeyType getSecurityPinKey() {
        return securityPinKey;
    }

    public void setSecurityPinKey(SecurityPinKeyType securityPinKey) {
        this.securityPinKey = securityPinKey;
    }

    public boolean hasSecurityPinKey() {
        return securityPinKey != null;
    }
}
