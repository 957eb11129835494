/*
 * Holds a job list as plain mutable state: a list of Job entries, a numeric list id and a pending
 * flag. The two primitive fields each carry a presence flag that only their setters raise, so
 * callers can tell an explicit 0 or false from a value never assigned.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import java.util.ArrayList;
import java.util.List;

public class JobListType {

    private boolean additionalJobsPending;
    /**
     * Never cleared, so after setAdditionalJobsPending(false) the has-method still reports true.
     */
    private boolean hasAdditionalJobsPendingValue;
    private List<Job> job = new ArrayList<>();
    private long jobListId;
    private boolean hasJobListIdValue;

    public boolean getAdditionalJobsPending() {
        return additionalJobsPending;
    }

    public void setAdditionalJobsPending(boolean additionalJobsPending) {
        this.additionalJobsPending = additionalJobsPending;
        this.hasAdditionalJobsPendingValue = true;
    }

    public boolean hasAdditionalJobsPending() {
        return hasAdditionalJobsPendingValue;
    }

    public List<Job> getJob() {
        return job;
    }

    public void setJob(List<Job> job) {
        this.job = job;
    }

    public boolean hasJob() {
        return job != null && !job.isEmpty();
    }

    public long getJobListId() {
        return jobListId;
    }

    public void setJobListId(long jobListId) {
        this.jobListId = jobListId;
        this.hasJobListIdValue = true;
    }

    public boolean hasJobListId() {
        return hasJobListIdValue;
    }
}
