/*
 * Pairs two optional parts of a response: CallInfoType, with the call's ids and number, and
 * CallcenterInfoType, with the center's name, logo and description. Each is present only when
 * non-null, so either may be missing independently of the other.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

public class CrqmResponseType {

    private CallInfoType callInfo;
    private CallcenterInfoType callcenterInfo;

    public CallInfoType getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(CallInfoType callInfo) {
        this.callInfo = callInfo;
    }

    public boolean hasCallInfo() {
        return callInfo != null;
    }

    public CallcenterInfoType getCallcenterInfo() {
        return callcenterInfo;
    }

    public void setCallcenterInfo(CallcenterInfoType callcenterInfo) {
        this.callcenterInfo = callcenterInfo;
    }

    public boolean hasCallcenterInfo() {
        return callcenterInfo != null;
    }
}
