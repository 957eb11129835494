package domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob;

public class OnlineUpdateCancelJobType {

    private domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType cancelUpdate;

    public domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType getCancelUpdate() {
        return cancelUpdate;
    }

    public void setCancelUpdate(domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType cancelUpdate) {
        this.cancelUpdate = cancelUpdate;
    }

    public boolean hasCancelUpdate() {
        return cancelUpdate != null;
    }
}
