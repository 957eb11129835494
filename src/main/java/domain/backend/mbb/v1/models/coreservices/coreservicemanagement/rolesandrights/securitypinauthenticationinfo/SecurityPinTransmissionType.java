/*
 * Holds a challenge string and a hash procedure version, each with its own presence check. The
 * challenge counts as present when non-null. The version is a primitive long, so zero cannot mark
 * it as absent; a separate flag records whether it was ever assigned.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

public class SecurityPinTransmissionType {

    private String challenge;
    private long hashProcedureVersion;
    private boolean hasHashProcedureVersionValue;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public long getHashProcedureVersion() {
        return hashProcedureVersion;
    }

    public void setHashProcedureVersion(long hashProcedureVersion) {
        this.hashProcedureVersion = hashProcedureVersion;
        // Calling with 0 still marks the version present, and nothing clears the flag afterwards.
        this.hasHashProcedureVersionValue = true;
    }

    public boolean hasHashProcedureVersion() {
        return hasHashProcedureVersionValue;
    }
}
