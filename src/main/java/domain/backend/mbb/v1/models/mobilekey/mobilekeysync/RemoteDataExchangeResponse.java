/*
 * Pairs one RemoteDataExchangeResponseType payload with a fixed schema element name. The payload
 * starts null and is held by reference, so changes to the passed object stay visible through the
 * getter.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;

public class RemoteDataExchangeResponse {

    private RemoteDataExchangeResponseType remoteDataExchangeResponse;

    /**
     * Returns the constant regardless of the payload.
     */
    public String getXSDschemaName() {
        return "remoteDataExchangeResponse";
    }

    public RemoteDataExchangeResponseType getRemoteDataExchangeResponse() {
        return remoteDataExchangeResponse;
    }

    public void setRemoteDataExchangeResponse(RemoteDataExchangeResponseType remoteDataExchangeResponse) {
        this.remoteDataExchangeResponse = remoteDataExchangeResponse;
    }

    public boolean hasRemoteDataExchangeResponse() {
        return remoteDataExchangeResponse != null;
    }
}
