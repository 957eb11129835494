/*
 * Wraps one JobListType for the jobMechanism schema; hasJobList checks only for null, so a present
 * list holding no jobs still reports true.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;

public class JobListResponse {

    private JobListType jobList;

    public String getXSDschemaName() {
        return "jobMechanism";
    }

    public JobListType getJobList() {
        return jobList;
    }

    public void setJobList(JobListType jobList) {
        this.jobList = jobList;
    }

    public boolean hasJobList() {
        return jobList != null;
    }
}
