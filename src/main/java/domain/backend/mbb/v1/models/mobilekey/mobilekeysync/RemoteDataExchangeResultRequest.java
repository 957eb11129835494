/*
 * Pairs one RemoteDataExchangeResultRequestType payload with a fixed schema element name. The
 * payload starts null, is stored by reference, and the has-method reports presence by a null test.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;

public class RemoteDataExchangeResultRequest {

    private RemoteDataExchangeResultRequestType remoteDataExchangeResultRequest;

    /**
     * Returns the constant on every call, whatever the payload holds.
     */
    public String getXSDschemaName() {
        return "remoteDataExchangeResultRequest";
    }

    public RemoteDataExchangeResultRequestType getRemoteDataExchangeResultRequest() {
        return remoteDataExchangeResultRequest;
    }

    public void setRemoteDataExchangeResultRequest(RemoteDataExchangeResultRequestType remoteDataExchangeResultRequest) {
        this.remoteDataExchangeResultRequest = remoteDataExchangeResultRequest;
    }

    public boolean hasRemoteDataExchangeResultRequest() {
        return remoteDataExchangeResultRequest != null;
    }
}
