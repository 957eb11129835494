/*
 * Response carrying at most one FpinChallenge, which stays null until set, plus a fixed schema
 * name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

public class FpiTransmissionPreparationResponse {

    private FpinChallenge fpinChallenge;

    public String getXSDschemaName() {
        return "rolesAndRights";
    }

    public FpinChallenge getFpinChallenge() {
        return fpinChallenge;
    }

    public void setFpinChallenge(FpinChallenge fpinChallenge) {
        this.fpinChallenge = fpinChallenge;
    }

    /**
     * Checks the wrapper only; the inner challenge string may still be null.
     */
    public boolean hasFpinChallenge() {
        return fpinChallenge != null;
    }
}
