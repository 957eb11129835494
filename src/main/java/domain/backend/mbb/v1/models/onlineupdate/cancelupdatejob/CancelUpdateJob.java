package domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob;

public class CancelUpdateJob {

    private domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType cancelUpdate;

    public domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType getCancelUpdate() {
        return cancelUpdate;
    }

    public void setCancelUpdate(domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType cancelUpdate) {
        this.cancelUpdate = cancelUpdate;
    }

    public boolean hasCancelUpdate() {
        return cancelUpdate != null;
    }
}
