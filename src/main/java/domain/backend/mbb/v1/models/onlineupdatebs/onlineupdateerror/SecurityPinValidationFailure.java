/*
 * Details of a failed security pin check: challenge and reason strings plus a numeric delay.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror;

public class SecurityPinValidationFailure {

    private String challenge;
    private long delay;
    /**
     * Set by setDelay and never cleared, so hasDelay separates a delay of 0 that was set from one
     * never given.
     */
    private boolean hasDelayValue;
    private String reason;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public long getDelay() {
        return delay;
    }

    /**
     * No unit or range is enforced; negative values are stored as given.
     */
    public void setDelay(long delay) {
        this.delay = delay;
        this.hasDelayValue = true;
    }

    public boolean hasDelay() {
        return hasDelayValue;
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
}
