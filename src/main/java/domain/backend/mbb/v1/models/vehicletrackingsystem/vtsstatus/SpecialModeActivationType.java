/*
 * Pairs a special mode with an end time. Both are references, so each has-method checks for
 * non-null, and passing null to a setter marks the field absent again.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;

import java.util.Calendar;

public class SpecialModeActivationType {

    private Calendar endTime;
    private SpecialModeType specialMode;

    public Calendar getEndTime() {
        return endTime;
    }

    /**
     * Stores the caller's Calendar reference itself, so later changes to that Calendar show
     * through getEndTime.
     */
    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    public boolean hasEndTime() {
        return endTime != null;
    }

    public SpecialModeType getSpecialMode() {
        return specialMode;
    }

    public void setSpecialMode(SpecialModeType specialMode) {
        this.specialMode = specialMode;
    }

    public boolean hasSpecialMode() {
        return specialMode != null;
    }
}
