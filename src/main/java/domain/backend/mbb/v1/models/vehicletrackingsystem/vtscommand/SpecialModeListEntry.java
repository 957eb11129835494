/*
 * Pairs a SpecialModeType with an optional duration. The mode is present when non-null, and the
 * duration once setDuration has been called.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;

public class SpecialModeListEntry {

    private long duration;
    /**
     * Raised by setDuration and never cleared, so a duration of 0 still counts as given.
     */
    private boolean hasDurationValue;
    private SpecialModeType mode;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        this.hasDurationValue = true;
    }

    public boolean hasDuration() {
        return hasDurationValue;
    }

    public SpecialModeType getMode() {
        return mode;
    }

    public void setMode(SpecialModeType mode) {
        this.mode = mode;
    }

    public boolean hasMode() {
        return mode != null;
    }
}
