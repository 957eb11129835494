package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

public class JobListAckRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType jobListAcknowledge;

    public String getXSDschemaName() {
        return "jobMechanism";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType getJobListAcknowledge() {
        return jobListAcknowledge;
    }

    public void setJobListAcknowledge(domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType jobListAcknowledge) {
        this.jobListAcknowledge = jobListAcknowledge;
    }

    public boolean hasJobListAcknowledge() {
        return jobListAcknowledge != null;
    }
}
