package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class OnlineUpdateCancelJob {

    private domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType onlineUpdateCancelJob;

    public domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType getOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob;
    }

    public void setOnlineUpdateCancelJob(domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType onlineUpdateCancelJob) {
        this.onlineUpdateCancelJob = onlineUpdateCancelJob;
    }

    public boolean hasOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob != null;
    }
}
