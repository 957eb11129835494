/*
 * Holds a single challenge string; hasChallenge tests only for null and makes no check on the
 * content.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

public class FpinChallenge {

    private String challenge;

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
