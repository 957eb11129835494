package domain.backend.mbb.v1.models.onlineupdate.updatejob;

public class UpdateJob {

    private domain.backend.mbb.v1.models.onlineupdate.update.UpdateType update;

    public domain.backend.mbb.v1.models.onlineupdate.update.UpdateType getUpdate() {
        return update;
    }

    public void setUpdate(domain.backend.mbb.v1.models.onlineupdate.update.UpdateType update) {
        this.update = update;
    }

    public boolean hasUpdate() {
        return update != null;
    }
}
