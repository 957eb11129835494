/*
 * Holds a single ProtectedFunctionJobType for a lock job, with the same shape as RemoteUnlockJob.
 * The job counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;

public class RemoteLockJob {

    private ProtectedFunctionJobType protectedFunctionJobType;

    public ProtectedFunctionJobType getProtectedFunctionJobType() {
        return protectedFunctionJobType;
    }

    public void setProtectedFunctionJobType(ProtectedFunctionJobType protectedFunctionJobType) {
        this.protectedFunctionJobType = protectedFunctionJobType;
    }

    /**
     * Looks only at the reference, not at the job's contents.
     */
    public boolean hasProtectedFunctionJobType() {
        return protectedFunctionJobType != null;
    }
}
