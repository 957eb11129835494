/*
 * Wraps one UpdateTruststoreJob and has no schema name. hasUpdateTruststoreJob is a null check, so
 * it reports only whether the payload is present, not whether that job's fields are filled.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

public class MbbInternalUpdateTruststoreJob {

    private UpdateTruststoreJob updateTruststoreJob;

    public UpdateTruststoreJob getUpdateTruststoreJob() {
        return updateTruststoreJob;
    }

    public void setUpdateTruststoreJob(UpdateTruststoreJob updateTruststoreJob) {
        this.updateTruststoreJob = updateTruststoreJob;
    }

    public boolean hasUpdateTruststoreJob() {
        return updateTruststoreJob != null;
    }
}
