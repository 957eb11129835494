/*
 * Pairs one SetFleetModeAcknowledgeRequestType payload with a fixed schema element name. The
 * payload starts null, is held by reference, and presence is tested by null.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;

public class SetFleetModeAcknowledgeRequest {

    private SetFleetModeAcknowledgeRequestType setFleetModeAcknowledgeRequest;

    /**
     * Returns the constant on every call, independent of the payload.
     */
    public String getXSDschemaName() {
        return "setFleetModeAcknowledgeRequest";
    }

    public SetFleetModeAcknowledgeRequestType getSetFleetModeAcknowledgeRequest() {
        return setFleetModeAcknowledgeRequest;
    }

    public void setSetFleetModeAcknowledgeRequest(SetFleetModeAcknowledgeRequestType setFleetModeAcknowledgeRequest) {
        this.setFleetModeAcknowledgeRequest = setFleetModeAcknowledgeRequest;
    }

    public boolean hasSetFleetModeAcknowledgeRequest() {
        return setFleetModeAcknowledgeRequest != null;
    }
}
