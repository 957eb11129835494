/*
 * Wraps one set-profile job payload; the field starts null, the setter accepts null to clear it,
 * and hasRptSetProfileJob reports whether one is held.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob;

public class RptSetProfileJobInternal {

    private RptSetProfileJobType rptSetProfileJob;

    public RptSetProfileJobType getRptSetProfileJob() {
        return rptSetProfileJob;
    }

    public void setRptSetProfileJob(RptSetProfileJobType rptSetProfileJob) {
        this.rptSetProfileJob = rptSetProfileJob;
    }

    public boolean hasRptSetProfileJob() {
        return rptSetProfileJob != null;
    }
}
