package domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob;

public class SetFleetModeJobType {

    private domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType status;

    public domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType getStatus() {
        return status;
    }

    public void setStatus(domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
