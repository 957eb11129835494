package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

public class SetFleetModeAcknowledgeRequest {

    private domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType setFleetModeAcknowledgeRequest;

    public String getXSDschemaName() {
        return "setFleetModeAcknowledgeRequest";
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType getSetFleetModeAcknowledgeRequest() {
        return setFleetModeAcknowledgeRequest;
    }

    public void setSetFleetModeAcknowledgeRequest(domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType setFleetModeAcknowledgeRequest) {
        this.setFleetModeAcknowledgeRequest = setFleetModeAcknowledgeRequest;
    }

    public boolean hasSetFleetModeAcknowledgeRequest() {
        return setFleetModeAcknowledgeRequest != null;
    }
}
