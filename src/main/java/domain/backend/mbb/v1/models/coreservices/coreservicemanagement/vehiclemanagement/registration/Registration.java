/*
 * Holds challenge and username text plus a numeric version. Because version is a primitive double,
 * a separate flag records whether it was ever set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration;

public class Registration {

    private String challenge;
    private String username;
    private double version;
    /**
     * Only setVersion sets this flag and nothing clears it, so after setVersion(0.0) hasVersion is
     * true, even though getVersion returns the same 0.0 as an unset field.
     */
    private boolean hasVersionValue;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean hasUsername() {
        return username != null;
    }

    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
        this.hasVersionValue = true;
    }

    public boolean hasVersion() {
        return hasVersionValue;
    }
}
