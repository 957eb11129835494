/*
 * Wraps one SetFleetModeJobType reference, stored as given. The field starts null, so
 * hasSetFleetMode is false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;

public class SetFleetModeJob {

    private SetFleetModeJobType setFleetMode;

    public SetFleetModeJobType getSetFleetMode() {
        return setFleetMode;
    }

    public void setSetFleetMode(SetFleetModeJobType setFleetMode) {
        this.setFleetMode = setFleetMode;
    }

    public boolean hasSetFleetMode() {
        return setFleetMode != null;
    }
}
