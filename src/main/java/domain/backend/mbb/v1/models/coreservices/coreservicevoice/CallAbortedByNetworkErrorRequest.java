package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

public class CallAbortedByNetworkErrorRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType callAbortedByNetworkErrorType;

    public String getXSDschemaName() {
        return "coreServiceVoice";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType getCallAbortedByNetworkErrorType() {
        return callAbortedByNetworkErrorType;
    }

    public void setCallAbortedByNetworkErrorType(domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType callAbortedByNetworkErrorType) {
        this.callAbortedByNetworkErrorType = callAbortedByNetworkErrorType;
    }

    public boolean hasCallAbortedByNetworkErrorType() {
        return callAbortedByNetworkErrorType != null;
    }
}
