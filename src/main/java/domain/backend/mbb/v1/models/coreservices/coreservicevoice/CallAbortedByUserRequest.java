package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

public class CallAbortedByUserRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType callAbortedByUserType;

    public String getXSDschemaName() {
        return "coreServiceVoice";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType getCallAbortedByUserType() {
        return callAbortedByUserType;
    }

    public void setCallAbortedByUserType(domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType callAbortedByUserType) {
        this.callAbortedByUserType = callAbortedByUserType;
    }

    public boolean hasCallAbortedByUserType() {
        return callAbortedByUserType != null;
    }
}
