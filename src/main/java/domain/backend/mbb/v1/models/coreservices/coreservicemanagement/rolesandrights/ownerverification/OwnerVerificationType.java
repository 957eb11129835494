/*
 * Pairs two strings, authentication data and a challenge, with independent setters, so either may
 * be set without the other and neither is checked against the other.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification;

public class OwnerVerificationType {

    private String authenticationData;
    private String challenge;

    public String getAuthenticationData() {
        return authenticationData;
    }

    public void setAuthenticationData(String authenticationData) {
        this.authenticationData = authenticationData;
    }

    /**
     * Reports only non-null; the content is not validated here.
     */
    public boolean hasAuthenticationData() {
        return authenticationData != null;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }
}
