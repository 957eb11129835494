package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

public class SpecialModeListEntry {

    private long duration;
    private boolean hasDurationValue;
    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType mode;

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

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType getMode() {
        return mode;
    }

    public void setMode(domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType mode) {
        this.mode = mode;
    }

    public boolean hasMode() {
        return mode != null;
    }
}
