/*
 * Holds an optional plug unlock job. hasRbcAllowAutomaticPlugUnlockJob is a non-null check, so
 * callers should test it before reading the job's own has flags, to avoid dereferencing null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob;

public class MbbInternalRbcAllowAutomaticPlugUnlock {

    private RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob;

    public RbcAllowAutomaticPlugUnlockJobType getRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob;
    }

    public void setRbcAllowAutomaticPlugUnlockJob(RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob) {
        this.rbcAllowAutomaticPlugUnlockJob = rbcAllowAutomaticPlugUnlockJob;
    }

    public boolean hasRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob != null;
    }
}
