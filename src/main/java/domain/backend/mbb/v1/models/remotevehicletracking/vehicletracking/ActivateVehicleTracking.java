/*
 * Holds the parameters of a tracking activation. The job type and trigger mode are text-valued
 * wrappers that count as present when non-null. The trigger mileage and trigger time are longs
 * whose presence is tracked by flags set in their setters. No code here ties the fields together,
 * so any combination may be set.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

public class ActivateVehicleTracking {

    private TrackingJobType trackingJobType;
    private long triggerMileage;
    private boolean hasTriggerMileageValue;
    private TriggerMode triggerMode;
    private long triggerTime;
    private boolean hasTriggerTimeValue;

    public TrackingJobType getTrackingJobType() {
        return trackingJobType;
    }

    public void setTrackingJobType(TrackingJobType trackingJobType) {
        this.trackingJobType = trackingJobType;
    }

    public boolean hasTrackingJobType() {
        return trackingJobType != null;
    }

    /**
     * Returns 0 if setTriggerMileage was never called; test hasTriggerMileage first.
     */
    public long getTriggerMileage() {
        return triggerMileage;
    }

    public void setTriggerMileage(long triggerMileage) {
        this.triggerMileage = triggerMileage;
        this.hasTriggerMileageValue = true;
    }

    public boolean hasTriggerMileage() {
        return hasTriggerMileageValue;
    }

    public TriggerMode getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(TriggerMode triggerMode) {
        this.triggerMode = triggerMode;
    }

    public boolean hasTriggerMode() {
        return triggerMode != null;
    }

    /**
     * Returns 0 before setTriggerTime is called; hasTriggerTime tells the cases apart.
     */
    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
        this.hasTriggerTimeValue = true;
    }

    public boolean hasTriggerTime() {
        return hasTriggerTimeValue;
    }
}
