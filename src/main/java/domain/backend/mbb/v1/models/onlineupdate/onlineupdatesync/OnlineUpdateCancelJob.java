/*
 * Holds one optional OnlineUpdateCancelJobType, which in turn holds an optional CancelUpdateType,
 * so a present wrapper may still carry nothing to cancel.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;

public class OnlineUpdateCancelJob {

    private OnlineUpdateCancelJobType onlineUpdateCancelJob;

    public OnlineUpdateCancelJobType getOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob;
    }

    public void setOnlineUpdateCancelJob(OnlineUpdateCancelJobType onlineUpdateCancelJob) {
        this.onlineUpdateCancelJob = onlineUpdateCancelJob;
    }

    /**
     * True for any non-null inner object, even an empty one.
     */
    public boolean hasOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob != null;
    }
}
