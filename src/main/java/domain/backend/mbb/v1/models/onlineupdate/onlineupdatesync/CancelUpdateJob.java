/*
 * Wraps the CancelUpdateJob of the cancelupdatejob package, which shares this class's simple name,
 * so every reference to it is fully qualified.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

public class CancelUpdateJob {

    private domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob cancelUpdateJob;

    public domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob getCancelUpdateJob() {
        return cancelUpdateJob;
    }

    public void setCancelUpdateJob(domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob cancelUpdateJob) {
        this.cancelUpdateJob = cancelUpdateJob;
    }

    /**
     * Null check only, as in the wrapped class.
     */
    public boolean hasCancelUpdateJob() {
        return cancelUpdateJob != null;
    }
}
