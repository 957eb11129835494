/*
 * Holds one optional CancelUpdateType from onlineupdatejobtypes, a class separate from the
 * update.CancelUpdateType held by cancelupdatejob.CancelUpdateJob; hasCancelUpdate is a plain null
 * check.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType;

public class OnlineUpdateCancelJobType {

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
