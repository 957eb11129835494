package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class RemoteDataExchangeResultRequest {

    private domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType remoteDataExchangeResultRequest;

    public String getXSDschemaName() {
        return "remoteDataExchangeResultRequest";
    }

    public domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType getRemoteDataExchangeResultRequest() {
        return remoteDataExchangeResultRequest;
    }

    public void setRemoteDataExchangeResultRequest(domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType remoteDataExchangeResultRequest) {
        this.remoteDataExchangeResultRequest = remoteDataExchangeResultRequest;
    }

    public boolean hasRemoteDataExchangeResultRequest() {
        return remoteDataExchangeResultRequest != null;
    }
}
