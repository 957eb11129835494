/*
 * Pairs one SendMobilityVehicleStatusRequestType payload with a fixed schema element name. The
 * payload starts null and is stored by reference, so edits to the passed object after setting stay
 * visible here.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;

public class SendMobilityVehicleStatusRequest {

    private SendMobilityVehicleStatusRequestType sendMobilityVehicleStatusRequest;

    /**
     * Returns the same constant whether or not a payload is set.
     */
    public String getXSDschemaName() {
        return "sendMobilityVehicleStatusRequest";
    }

    public SendMobilityVehicleStatusRequestType getSendMobilityVehicleStatusRequest() {
        return sendMobilityVehicleStatusRequest;
    }

    public void setSendMobilityVehicleStatusRequest(SendMobilityVehicleStatusRequestType sendMobilityVehicleStatusRequest) {
        this.sendMobilityVehicleStatusRequest = sendMobilityVehicleStatusRequest;
    }

    public boolean hasSendMobilityVehicleStatusRequest() {
        return sendMobilityVehicleStatusRequest != null;
    }
}
