/*
 * Wraps one optional MtsNotifyJobType. hasMtsNotifyJob is a null check, and the setter accepts
 * null to clear the job.
 */
package domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob;

public class MtsNotifyJobInternal {

    private MtsNotifyJobType mtsNotifyJob;

    public MtsNotifyJobType getMtsNotifyJob() {
        return mtsNotifyJob;
    }

    public void setMtsNotifyJob(MtsNotifyJobType mtsNotifyJob) {
        this.mtsNotifyJob = mtsNotifyJob;
    }

    public boolean hasMtsNotifyJob() {
        return mtsNotifyJob != null;
    }
}
