/*
 * Pairs a CallType with a NetworkError, both text-only values. Both start null, and each has
 * method is true only while its field is non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

public class CallAbortedByNetworkErrorType {

    private CallType callType;
    private NetworkError networkError;

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public boolean hasCallType() {
        return callType != null;
    }

    public NetworkError getNetworkError() {
        return networkError;
    }

    public void setNetworkError(NetworkError networkError) {
        this.networkError = networkError;
    }

    public boolean hasNetworkError() {
        return networkError != null;
    }
}
