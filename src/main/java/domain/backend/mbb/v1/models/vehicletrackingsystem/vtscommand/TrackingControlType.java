/*
 * Holds a tracking control command and an optional tracking phase number.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

public class TrackingControlType {

    private TrackingControlCommand command;
    private long trackingPhase;
    /**
     * Raised by setTrackingPhase, so hasTrackingPhase is true after setTrackingPhase(0) and false
     * when the phase was never set. getTrackingPhase returns 0 in both cases.
     */
    private boolean hasTrackingPhaseValue;

    public TrackingControlCommand getCommand() {
        return command;
    }

    public void setCommand(TrackingControlCommand command) {
        this.command = command;
    }

    public boolean hasCommand() {
        return command != null;
    }

    public long getTrackingPhase() {
        return trackingPhase;
    }

    public void setTrackingPhase(long trackingPhase) {
        this.trackingPhase = trackingPhase;
        this.hasTrackingPhaseValue = true;
    }

    public boolean hasTrackingPhase() {
        return hasTrackingPhaseValue;
    }
}
