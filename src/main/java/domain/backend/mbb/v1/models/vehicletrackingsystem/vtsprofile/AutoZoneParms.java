/*
 * Holds three optional numeric auto-zone settings, each stored as a long and paired with a
 * presence flag. Every setter stores its value and marks it present, and the matching has method
 * reports that flag, so callers can tell an unset field from one set to 0.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class AutoZoneParms {

    private long autoZoneSize;
    private boolean hasAutoZoneSizeValue;
    private long autoZoneThreshold;
    private boolean hasAutoZoneThresholdValue;
    private long movementSpeedTreshold;
    private boolean hasMovementSpeedTresholdValue;

    public long getAutoZoneSize() {
        return autoZoneSize;
    }

    /**
     * The flag only ever goes from false to true, because no method clears it; once set, the field
     * stays present even if it is later set back to 0.
     */
    public void setAutoZoneSize(long autoZoneSize) {
        this.autoZoneSize = autoZoneSize;
        this.hasAutoZoneSizeValue = true;
    }

    public boolean hasAutoZoneSize() {
        return hasAutoZoneSizeValue;
    }

    public long getAutoZoneThreshold() {
        return autoZoneThreshold;
    }

    public void setAutoZoneThreshold(long autoZoneThreshold) {
        this.autoZoneThreshold = autoZoneThreshold;
        this.hasAutoZoneThresholdValue = true;
    }

    public boolean hasAutoZoneThreshold() {
        return hasAutoZoneThresholdValue;
    }

    public long getMovementSpeedTreshold() {
        return movementSpeedTreshold;
    }

    public void setMovementSpeedTreshold(long movementSpeedTreshold) {
        this.movementSpeedTreshold = movementSpeedTreshold;
        this.hasMovementSpeedTresholdValue = true;
    }

    public boolean hasMovementSpeedTreshold() {
        return hasMovementSpeedTresholdValue;
    }
}
