/*
 * Wraps one CallAbortedByUserType under the schema name "coreServiceVoice", which the other voice
 * requests share. The payload starts null, and hasCallAbortedByUserType reports whether it is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType;

public class CallAbortedByUserRequest {

    private CallAbortedByUserType callAbortedByUserType;

    public String getXSDschemaName() {
        return "coreServiceVoice";
    }

    public CallAbortedByUserType getCallAbortedByUserType() {
        return callAbortedByUserType;
    }

    public void setCallAbortedByUserType(CallAbortedByUserType callAbortedByUserType) {
        this.callAbortedByUserType = callAbortedByUserType;
    }

    public boolean hasCallAbortedByUserType() {
        return callAbortedByUserType != null;
    }
}
