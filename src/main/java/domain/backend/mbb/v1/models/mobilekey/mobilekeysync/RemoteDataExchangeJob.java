package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class RemoteDataExchangeJob {

    private domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType remoteDataExchange;

    public domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType getRemoteDataExchange() {
        return remoteDataExchange;
    }

    public void setRemoteDataExchange(domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType remoteDataExchange) {
        this.remoteDataExchange = remoteDataExchange;
    }

    public boolean hasRemoteDataExchange() {
        return remoteDataExchange != null;
    }
}
