/*
 * Holds an abort-timeout flag, a call duration and a call type. The two primitive fields cannot be
 * null, so each has a companion flag that only its setter sets, while callType counts as present
 * when non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

public class CallAbortedByUserType {

    private boolean automaticAbortTimeout;
    /**
     * Stays true once setAutomaticAbortTimeout runs, even with false, so hasAutomaticAbortTimeout
     * can tell an explicit false from an unset field.
     */
    private boolean hasAutomaticAbortTimeoutValue;
    private long callDuration;
    private boolean hasCallDurationValue;
    private CallType callType;

    public boolean getAutomaticAbortTimeout() {
        return automaticAbortTimeout;
    }

    public void setAutomaticAbortTimeout(boolean automaticAbortTimeout) {
        this.automaticAbortTimeout = automaticAbortTimeout;
        this.hasAutomaticAbortTimeoutValue = true;
    }

    public boolean hasAutomaticAbortTimeout() {
        return hasAutomaticAbortTimeoutValue;
    }

    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
        this.hasCallDurationValue = true;
    }

    public boolean hasCallDuration() {
        return hasCallDurationValue;
    }

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public boolean hasCallType() {
        return callType != null;
    }
}
