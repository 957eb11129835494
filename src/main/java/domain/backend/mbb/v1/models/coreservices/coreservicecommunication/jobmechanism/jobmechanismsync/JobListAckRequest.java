/*
 * Wraps a single acknowledge payload for the jobMechanism schema, whose fixed name
 * getXSDschemaName returns. hasJobListAcknowledge is a null check, so a payload never set and one
 * set to null both read as absent.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;

public class JobListAckRequest {

    private JobListAcknowledgeType jobListAcknowledge;

    public String getXSDschemaName() {
        return "jobMechanism";
    }

    public JobListAcknowledgeType getJobListAcknowledge() {
        return jobListAcknowledge;
    }

    public void setJobListAcknowledge(JobListAcknowledgeType jobListAcknowledge) {
        this.jobListAcknowledge = jobListAcknowledge;
    }

    public boolean hasJobListAcknowledge() {
        return jobListAcknowledge != null;
    }
}
