package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class RemoteDataExchangeResponse {

    private domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType remoteDataExchangeResponse;

    public String getXSDschemaName() {
        return "remoteDataExchangeResponse";
    }

    public domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType getRemoteDataExchangeResponse() {
        return remoteDataExchangeResponse;
    }

    public void setRemoteDataExchangeResponse(domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType remoteDataExchangeResponse) {
        this.remoteDataExchangeResponse = remoteDataExchangeResponse;
    }

    public boolean hasRemoteDataExchangeResponse() {
        return remoteDataExchangeResponse != null;
    }
}
