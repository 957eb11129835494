/*
 * Enrollment data with two object fields and two numeric fields. The object fields mark absence by
 * null, while the primitive long fields cannot be null, so each is paired with a boolean flag that
 * its setter raises.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

public class EnrollmentInfoType {

    private String challenge;
    private EnrollmentStatusType enrollmentStatus;
    private long numberOfKeys;
    /**
     * Set to true by setNumberOfKeys and never cleared, so once a value is stored, even 0,
     * hasNumberOfKeys stays true.
     */
    private boolean hasNumberOfKeysValue;
    private long timeOutInSeconds;
    private boolean hasTimeOutInSecondsValue;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public EnrollmentStatusType getEnrollmentStatus() {
        return enrollmentStatus;
    }

    public void setEnrollmentStatus(EnrollmentStatusType enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }

    public boolean hasEnrollmentStatus() {
        return enrollmentStatus != null;
    }

    public long getNumberOfKeys() {
        return numberOfKeys;
    }

    public void setNumberOfKeys(long numberOfKeys) {
        this.numberOfKeys = numberOfKeys;
        this.hasNumberOfKeysValue = true;
    }

    public boolean hasNumberOfKeys() {
        return hasNumberOfKeysValue;
    }

    /**
     * Returns 0 when no value was ever set; check hasTimeOutInSeconds to tell that apart from a
     * stored 0.
     */
    public long getTimeOutInSeconds() {
        return timeOutInSeconds;
    }

    public void setTimeOutInSeconds(long timeOutInSeconds) {
        this.timeOutInSeconds = timeOutInSeconds;
        this.hasTimeOutInSecondsValue = true;
    }

    public boolean hasTimeOutInSeconds() {
        return hasTimeOutInSecondsValue;
    }
}
