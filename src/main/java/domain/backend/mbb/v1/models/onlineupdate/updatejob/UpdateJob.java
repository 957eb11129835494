/*
 * Wraps a single UpdateType; hasUpdate is true exactly when a non-null update is set, and
 * setUpdate(null) makes it false again.
 */
package domain.backend.mbb.v1.models.onlineupdate.updatejob;

import domain.backend.mbb.v1.models.onlineupdate.update.UpdateType;

public class UpdateJob {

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
