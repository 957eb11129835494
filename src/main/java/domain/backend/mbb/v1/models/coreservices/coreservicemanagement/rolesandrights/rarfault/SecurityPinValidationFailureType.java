/*
 * Describes one validation failure with three optional strings and two optional counts. The string
 * fields use null for absence; the two long fields cannot be null, so each uses a paired flag that
 * only its setter raises.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault;

public class SecurityPinValidationFailureType {

    private String challenge;
    private String reason;
    private long remainingTries;
    /**
     * Raised by setRemainingTries and never lowered; for example setRemainingTries(0) leaves
     * getRemainingTries at 0 but hasRemainingTries true, while a fresh object returns 0 and false.
     */
    private boolean hasRemainingTriesValue;
    private long spinLockedWaitingTimeInSeconds;
    private boolean hasSpinLockedWaitingTimeInSecondsValue;
    private String user;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null;
    }

    public long getRemainingTries() {
        return remainingTries;
    }

    public void setRemainingTries(long remainingTries) {
        this.remainingTries = remainingTries;
        this.hasRemainingTriesValue = true;
    }

    public boolean hasRemainingTries() {
        return hasRemainingTriesValue;
    }

    /**
     * Returns 0 when never set; read hasSpinLockedWaitingTimeInSeconds first to tell that apart
     * from a stored 0.
     */
    public long getSpinLockedWaitingTimeInSeconds() {
        return spinLockedWaitingTimeInSeconds;
    }

    public void setSpinLockedWaitingTimeInSeconds(long spinLockedWaitingTimeInSeconds) {
        this.spinLockedWaitingTimeInSeconds = spinLockedWaitingTimeInSeconds;
        this.hasSpinLockedWaitingTimeInSecondsValue = true;
    }

    public boolean hasSpinLockedWaitingTimeInSeconds() {
        return hasSpinLockedWaitingTimeInSecondsValue;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null;
    }
}
