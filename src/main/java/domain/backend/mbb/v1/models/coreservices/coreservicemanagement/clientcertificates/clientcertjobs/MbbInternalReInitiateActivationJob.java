/*
 * Wraps one ReInitiateActivationJob and has no schema name of its own. hasReInitiateActivationJob
 * is a null check, and since the wrapped class has no fields, presence is all it conveys.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

public class MbbInternalReInitiateActivationJob {

    private ReInitiateActivationJob reInitiateActivationJob;

    public ReInitiateActivationJob getReInitiateActivationJob() {
        return reInitiateActivationJob;
    }

    public void setReInitiateActivationJob(ReInitiateActivationJob reInitiateActivationJob) {
        this.reInitiateActivationJob = reInitiateActivationJob;
    }

    public boolean hasReInitiateActivationJob() {
        return reInitiateActivationJob != null;
    }
}
