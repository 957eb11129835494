/*
 * Wraps one optional SetFleetModeStatusType for a fleet-mode job, with the same shape as the
 * acknowledge request; passing null to setStatus makes hasStatus false again.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;

public class SetFleetModeJobType {

    private SetFleetModeStatusType status;

    public SetFleetModeStatusType getStatus() {
        return status;
    }

    public void setStatus(SetFleetModeStatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
