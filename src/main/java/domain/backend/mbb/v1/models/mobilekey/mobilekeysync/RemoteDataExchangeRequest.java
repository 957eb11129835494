/*
 * Pairs one RemoteDataExchangeRequestType payload with a fixed schema element name. The payload
 * starts null, the setter stores the reference without copying, and presence is tested by null.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType;

public class RemoteDataExchangeRequest {

    private RemoteDataExchangeRequestType remoteDataExchangeRequest;

    /**
     * Returns the same constant whether or not the payload is set.
     */
    public String getXSDschemaName() {
        return "remoteDataExchangeRequest";
    }

    public RemoteDataExchangeRequestType getRemoteDataExchangeRequest() {
        return remoteDataExchangeRequest;
    }

    public void setRemoteDataExchangeRequest(RemoteDataExchangeRequestType remoteDataExchangeRequest) {
        this.remoteDataExchangeRequest = remoteDataExchangeRequest;
    }

    public boolean hasRemoteDataExchangeRequest() {
        return remoteDataExchangeRequest != null;
    }
}
