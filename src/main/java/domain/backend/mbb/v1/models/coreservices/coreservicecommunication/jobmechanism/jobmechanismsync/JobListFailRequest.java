/*
 * Carries no data and only reports the fixed schema name jobMechanism.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

public class JobListFailRequest {

    public String getXSDschemaName() {
        return "jobMechanism";
    }
}
