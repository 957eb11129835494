/*
 * Describes one tracking phase by an optional duration and interval, both longs whose presence
 * flags are raised by their setters and read by their has methods.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class TrackingPhaseDefinitionType {

    private long duration;
    private boolean hasDurationValue;
    private long interval;
    private boolean hasIntervalValue;

    public long getDuration() {
        return duration;
    }

    /**
     * No relation between duration and interval is checked, and either may be set without the
     * other.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        this.hasDurationValue = true;
    }

    public boolean hasDuration() {
        return hasDurationValue;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
        this.hasIntervalValue = true;
    }

    public boolean hasInterval() {
        return hasIntervalValue;
    }
}
