/*
 * Wraps a single, possibly null, get-all profile timer job payload whose own type declares no
 * fields; hasRptGetAllProfileTimerJob reports whether a non-null one is held.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

public class RptGetAllProfileTimerJobInternal {

    private RptGetAllProfileTimerJobType rptGetAllProfileTimerJob;

    public RptGetAllProfileTimerJobType getRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob;
    }

    public void setRptGetAllProfileTimerJob(RptGetAllProfileTimerJobType rptGetAllProfileTimerJob) {
        this.rptGetAllProfileTimerJob = rptGetAllProfileTimerJob;
    }

    public boolean hasRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob != null;
    }
}
