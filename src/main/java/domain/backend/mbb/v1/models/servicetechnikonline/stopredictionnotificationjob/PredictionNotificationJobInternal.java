/*
 * Wraps one optional PredictionNotificationJobType, so the job data travels as a single object
 * whose presence is checked with hasPredictionNotificationJob.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

public class PredictionNotificationJobInternal {

    private PredictionNotificationJobType predictionNotificationJob;

    public PredictionNotificationJobType getPredictionNotificationJob() {
        return predictionNotificationJob;
    }

    public void setPredictionNotificationJob(PredictionNotificationJobType predictionNotificationJob) {
        this.predictionNotificationJob = predictionNotificationJob;
    }

    /**
     * False while the reference is null, including after setPredictionNotificationJob(null).
     */
    public boolean hasPredictionNotificationJob() {
        return predictionNotificationJob != null;
    }
}
