/*
 * Wraps one RemoteLockJob, which counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remotelockunlock.rlu;

public class MbbInternalRemoteLockJob {

    private RemoteLockJob remoteLockJob;

    public RemoteLockJob getRemoteLockJob() {
        return remoteLockJob;
    }

    public void setRemoteLockJob(RemoteLockJob remoteLockJob) {
        this.remoteLockJob = remoteLockJob;
    }

    public boolean hasRemoteLockJob() {
        return remoteLockJob != null;
    }
}
