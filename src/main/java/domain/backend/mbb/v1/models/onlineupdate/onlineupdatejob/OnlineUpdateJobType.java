/*
 * Wraps one optional UpdateType from onlineupdatejobtypes; hasUpdate is true only while that
 * reference is non-null, and setting null clears it.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType;

public class OnlineUpdateJobType {

    private UpdateType update;

    public UpdateType getUpdate() {
        return update;
    }

    public void setUpdate(UpdateType update) {
        this.update = update;
    }

    public boolean hasUpdate() {
        return update != null;
    }
}
