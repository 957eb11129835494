package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob;

public class OnlineUpdateJobType {

    private domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType update;

    public domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType getUpdate() {
        return update;
    }

    public void setUpdate(domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType update) {
        this.update = update;
    }

    public boolean hasUpdate() {
        return update != null;
    }
}
