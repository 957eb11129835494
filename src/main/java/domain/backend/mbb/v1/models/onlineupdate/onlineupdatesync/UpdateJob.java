/*
 * Wraps the UpdateJob of the updatejob package, whose simple name clashes with this class, hence
 * the fully qualified type; presence is a null check.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class UpdateJob {

    private domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob updateJob;

    public domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob getUpdateJob() {
        return updateJob;
    }

    public void setUpdateJob(domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob updateJob) {
        this.updateJob = updateJob;
    }

    public boolean hasUpdateJob() {
        return updateJob != null;
    }
}
