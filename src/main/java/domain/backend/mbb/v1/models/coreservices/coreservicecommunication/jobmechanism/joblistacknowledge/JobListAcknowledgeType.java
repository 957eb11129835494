/*
 * Acknowledges a job list with an id, a flag for that id, and three lists of reception errors, one
 * for the base error type and one for each of its two subclasses. All three lists start empty and
 * are kept apart; nothing here copies an entry from a subclass list into the base list or back.
 * Setters replace a whole list by reference, so later changes to the caller's list show through
 * the getter.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import java.util.ArrayList;
import java.util.List;

public class JobListAcknowledgeType {

    private long jobListId;
    private boolean hasJobListIdValue;
    /**
     * Declared with the base type, so it can also hold ServiceNotEnabledError and UnknownJobError
     * instances next to plain ones.
     */
    private List<JobReceptionError> jobReceptionError = new ArrayList<>();
    private List<ServiceNotEnabledError> jobReceptionError_serviceNotEnabledError = new ArrayList<>();
    private List<UnknownJobError> jobReceptionError_unknownJobError = new ArrayList<>();

    public long getJobListId() {
        return jobListId;
    }

    public void setJobListId(long jobListId) {
        this.jobListId = jobListId;
        // The flag stays true after the first call, so setJobListId(0) reports present with value
        // 0.
        this.hasJobListIdValue = true;
    }

    public boolean hasJobListId() {
        return hasJobListIdValue;
    }

    public List<JobReceptionError> getJobReceptionError() {
        return jobReceptionError;
    }

    public void setJobReceptionError(List<JobReceptionError> jobReceptionError) {
        this.jobReceptionError = jobReceptionError;
    }

    /**
     * A null list from the setter and an empty list both report false; the two subclass lists
     * follow the same rule.
     */
    public boolean hasJobReceptionError() {
        return jobReceptionError != null && !jobReceptionError.isEmpty();
    }

    public List<ServiceNotEnabledError> getJobReceptionError_serviceNotEnabledError() {
        return jobReceptionError_serviceNotEnabledError;
    }

    public void setJobReceptionError_serviceNotEnabledError(List<ServiceNotEnabledError> jobReceptionError_serviceNotEnabledError) {
        this.jobReceptionError_serviceNotEnabledError = jobReceptionError_serviceNotEnabledError;
    }

    public boolean hasJobReceptionError_serviceNotEnabledError() {
        return jobReceptionError_serviceNotEnabledError != null && !jobReceptionError_serviceNotEnabledError.isEmpty();
    }

    public List<UnknownJobError> getJobReceptionError_unknownJobError() {
        return jobReceptionError_unknownJobError;
    }

    public void setJobReceptionError_unknownJobError(List<UnknownJobError> jobReceptionError_unknownJobError) {
        this.jobReceptionError_unknownJobError = jobReceptionError_unknownJobError;
    }

    public boolean hasJobReceptionError_unknownJobError() {
        return jobReceptionError_unknownJobError != null && !jobReceptionError_unknownJobError.isEmpty();
    }
}
