package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

public class JobListResponse {

    private domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType jobList;

    public String getXSDschemaName() {
        return "jobMechanism";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType getJobList() {
        return jobList;
    }

    public void setJobList(domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType jobList) {
        this.jobList = jobList;
    }

    public boolean hasJobList() {
        return jobList != null;
    }
}
