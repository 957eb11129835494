package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class OnlineUpdateJob {

    private domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType onlineUpdateJob;

    public domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType getOnlineUpdateJob() {
        return onlineUpdateJob;
    }

    public void setOnlineUpdateJob(domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType onlineUpdateJob) {
        this.onlineUpdateJob = onlineUpdateJob;
    }

    public boolean hasOnlineUpdateJob() {
        return onlineUpdateJob != null;
    }
}
