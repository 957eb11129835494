/*
 * Wraps one CallAbortedByNetworkErrorType, which holds a call type and a network error, under the
 * schema name "coreServiceVoice". The payload starts null, and the has method reports whether it
 * is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType;

public class CallAbortedByNetworkErrorRequest {

    private CallAbortedByNetworkErrorType callAbortedByNetworkErrorType;

    public String getXSDschemaName() {
        return "coreServiceVoice";
    }

    public CallAbortedByNetworkErrorType getCallAbortedByNetworkErrorType() {
        return callAbortedByNetworkErrorType;
    }

    public void setCallAbortedByNetworkErrorType(CallAbortedByNetworkErrorType callAbortedByNetworkErrorType) {
        this.callAbortedByNetworkErrorType = callAbortedByNetworkErrorType;
    }

    public boolean hasCallAbortedByNetworkErrorType() {
        return callAbortedByNetworkErrorType != null;
    }
}
