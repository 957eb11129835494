/*
 * Wraps one FodReportStateJobType with a getter, a setter and a null check. Unlike the message
 * wrappers, it has no schema name method.
 */
package domain.backend.mbb.v1.models.functionondemand.fodreportstatejob;

public class FodReportStateJobInternal {

    private FodReportStateJobType fodReportStateJob;

    public FodReportStateJobType getFodReportStateJob() {
        return fodReportStateJob;
    }

    public void setFodReportStateJob(FodReportStateJobType fodReportStateJob) {
        this.fodReportStateJob = fodReportStateJob;
    }

    public boolean hasFodReportStateJob() {
        return fodReportStateJob != null;
    }
}
