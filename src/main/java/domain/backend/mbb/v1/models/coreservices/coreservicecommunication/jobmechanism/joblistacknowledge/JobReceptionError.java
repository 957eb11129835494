/*
 * Carries one job id with a flag that turns true only when setJobId runs, so an unset id reads 0
 * with hasJobId false.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

public class JobReceptionError {

    private long jobId;
    private boolean hasJobIdValue;

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
        this.hasJobIdValue = true;
    }

    public boolean hasJobId() {
        return hasJobIdValue;
    }
}
