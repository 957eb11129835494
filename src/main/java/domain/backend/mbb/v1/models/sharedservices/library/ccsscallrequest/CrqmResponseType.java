/*
 * Pairs two optional parts of a call request reply, the call center details and the call details.
 * Each has method is true only while its reference is not null, so a reply may carry either part,
 * both or neither.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

public class CrqmResponseType {

    private CallCenterInfo callCenterInfo;
    private CallInfo callInfo;

    public CallCenterInfo getCallCenterInfo() {
        return callCenterInfo;
    }

    public void setCallCenterInfo(CallCenterInfo callCenterInfo) {
        this.callCenterInfo = callCenterInfo;
    }

    public boolean hasCallCenterInfo() {
        return callCenterInfo != null;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(CallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public boolean hasCallInfo() {
        return callInfo != null;
    }
}
