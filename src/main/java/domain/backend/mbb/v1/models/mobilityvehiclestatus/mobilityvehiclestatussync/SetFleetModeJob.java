package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

public class SetFleetModeJob {

    private domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType setFleetMode;

    public domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType getSetFleetMode() {
        return setFleetMode;
    }

    public void setSetFleetMode(domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType setFleetMode) {
        this.setFleetMode = setFleetMode;
    }

    public boolean hasSetFleetMode() {
        return setFleetMode != null;
    }
}
