/*
 * Wraps one RemoteUnlockJob, which counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remotelockunlock.rlu;

public class MbbInternalRemoteUnlockJob {

    private RemoteUnlockJob remoteUnlockJob;

    public RemoteUnlockJob getRemoteUnlockJob() {
        return remoteUnlockJob;
    }

    public void setRemoteUnlockJob(RemoteUnlockJob remoteUnlockJob) {
        this.remoteUnlockJob = remoteUnlockJob;
    }

    public boolean hasRemoteUnlockJob() {
        return remoteUnlockJob != null;
    }
}
