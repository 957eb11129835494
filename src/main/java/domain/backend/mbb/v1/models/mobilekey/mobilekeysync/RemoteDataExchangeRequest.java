package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class RemoteDataExchangeRequest {

    private domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType remoteDataExchangeRequest;

    public String getXSDschemaName() {
        return "remoteDataExchangeRequest";
    }

    public domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType getRemoteDataExchangeRequest() {
        return remoteDataExchangeRequest;
    }

    public void setRemoteDataExchangeRequest(domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType remoteDataExchangeRequest) {
        this.remoteDataExchangeRequest = remoteDataExchangeRequest;
    }

    public boolean hasRemoteDataExchangeRequest() {
        return remoteDataExchangeRequest != null;
    }
}
