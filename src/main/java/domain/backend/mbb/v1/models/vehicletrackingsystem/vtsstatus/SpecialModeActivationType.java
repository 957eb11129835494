package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import java.util.Calendar;

public class SpecialModeActivationType {

    private Calendar endTime;
    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType specialMode;

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    public boolean hasEndTime() {
        return endTime != null;
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType getSpecialMode() {
        return specialMode;
    }

    public void setSpecialMode(domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType specialMode) {
        this.specialMode = specialMode;
    }

    public boolean hasSpecialMode() {
        return specialMode != null;
    }
}
