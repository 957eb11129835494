/*
 * Same two optional strings, challenge and PIN hash, as the class of this name in
 * rolesandrightssecuritypin, but a distinct type; the securitypin package holds a third, different
 * SecurityPinType.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

public class SecurityPinType {

    private String challenge;
    private String securityPinHash;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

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
