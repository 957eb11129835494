/*
 * Holds one optional OnlineUpdateJobType; hasOnlineUpdateJob checks only this level, so callers
 * also need hasUpdate on the inner object before reading its UpdateType.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;

public class OnlineUpdateJob {

    private OnlineUpdateJobType onlineUpdateJob;

    public OnlineUpdateJobType getOnlineUpdateJob() {
        return onlineUpdateJob;
    }

    public void setOnlineUpdateJob(OnlineUpdateJobType onlineUpdateJob) {
        this.onlineUpdateJob = onlineUpdateJob;
    }

    public boolean hasOnlineUpdateJob() {
        return onlineUpdateJob != null;
    }
}
