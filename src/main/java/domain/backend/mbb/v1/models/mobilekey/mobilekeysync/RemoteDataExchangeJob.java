/*
 * Wraps one RemoteDataExchangeJobType reference, stored as given. The field starts null, so
 * hasRemoteDataExchange is false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;

public class RemoteDataExchangeJob {

    private RemoteDataExchangeJobType remoteDataExchange;

    public RemoteDataExchangeJobType getRemoteDataExchange() {
        return remoteDataExchange;
    }

    public void setRemoteDataExchange(RemoteDataExchangeJobType remoteDataExchange) {
        this.remoteDataExchange = remoteDataExchange;
    }

    public boolean hasRemoteDataExchange() {
        return remoteDataExchange != null;
    }
}
