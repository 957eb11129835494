/*
 * Carries a single optional fleet-mode status for an acknowledge request; hasStatus reports true
 * only while the status reference is non-null.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;

public class SetFleetModeAcknowledgeRequestType {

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
