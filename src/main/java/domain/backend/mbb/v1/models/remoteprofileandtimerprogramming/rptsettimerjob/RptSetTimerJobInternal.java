/*
 * Wraps one set-timer job payload, starting null; hasRptSetTimerJob reports whether a non-null
 * payload has been set.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob;

public class RptSetTimerJobInternal {

    private RptSetTimerJobType rptSetTimerJob;

    public RptSetTimerJobType getRptSetTimerJob() {
        return rptSetTimerJob;
    }

    public void setRptSetTimerJob(RptSetTimerJobType rptSetTimerJob) {
        this.rptSetTimerJob = rptSetTimerJob;
    }

    public boolean hasRptSetTimerJob() {
        return rptSetTimerJob != null;
    }
}
