package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

public class SendMobilityVehicleStatusRequest {

    private domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType sendMobilityVehicleStatusRequest;

    public String getXSDschemaName() {
        return "sendMobilityVehicleStatusRequest";
    }

    public domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType getSendMobilityVehicleStatusRequest() {
        return sendMobilityVehicleStatusRequest;
    }

    public void setSendMobilityVehicleStatusRequest(domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType sendMobilityVehicleStatusRequest) {
        this.sendMobilityVehicleStatusRequest = sendMobilityVehicleStatusRequest;
    }

    public boolean hasSendMobilityVehicleStatusRequest() {
        return sendMobilityVehicleStatusRequest != null;
    }
}
