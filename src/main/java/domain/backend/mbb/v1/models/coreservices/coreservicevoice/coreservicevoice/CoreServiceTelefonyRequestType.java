package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Its only field is an optional CallType. hasCallType tests for null.
 */
public class CoreServiceTelefonyRequestType {

    private CallType callType;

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
