/*
 * Wraps one combined profile-and-timer set job; the field starts null, null passed to the setter
 * clears it, and hasRptSetProfileTimerJob tests for a held payload.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

public class RptSetProfileTimerJobInternal {

    private RptSetProfileTimerJobType rptSetProfileTimerJob;

    public RptSetProfileTimerJobType getRptSetProfileTimerJob() {
        return rptSetProfileTimerJob;
    }

    public void setRptSetProfileTimerJob(RptSetProfileTimerJobType rptSetProfileTimerJob) {
        this.rptSetProfileTimerJob = rptSetProfileTimerJob;
    }

    public boolean hasRptSetProfileTimerJob() {
        return rptSetProfileTimerJob != null;
    }
}
