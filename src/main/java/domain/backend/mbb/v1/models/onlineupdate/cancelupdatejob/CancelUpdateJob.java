/*
 * Holds one optional CancelUpdateType from the update package, not the same-named class in
 * onlineupdatejobtypes, so values of the two are not interchangeable; presence means non-null.
 */
package domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob;

import domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType;

public class CancelUpdateJob {

    private CancelUpdateType cancelUpdate;

    public CancelUpdateType getCancelUpdate() {
        return cancelUpdate;
    }

    public void setCancelUpdate(CancelUpdateType cancelUpdate) {
        this.cancelUpdate = cancelUpdate;
    }

    public boolean hasCancelUpdate() {
        return cancelUpdate != null;
    }
}
