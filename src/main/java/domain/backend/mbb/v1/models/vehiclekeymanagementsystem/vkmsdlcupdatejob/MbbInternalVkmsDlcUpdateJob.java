/*
 * Wrapper holding one optional update job; the job type declares no members, so its presence,
 * checked by null, is all it conveys.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob;

public class MbbInternalVkmsDlcUpdateJob {

    private VkmsDlcUpdateJobType vkmsDlcUpdateJob;

    public VkmsDlcUpdateJobType getVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob;
    }

    public void setVkmsDlcUpdateJob(VkmsDlcUpdateJobType vkmsDlcUpdateJob) {
        this.vkmsDlcUpdateJob = vkmsDlcUpdateJob;
    }

    public boolean hasVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob != null;
    }
}
