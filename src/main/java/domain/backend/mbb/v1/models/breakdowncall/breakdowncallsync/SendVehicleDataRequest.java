package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

public class SendVehicleDataRequest {

    private domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType sendVehicleDataRequestType;

    public String getXSDschemaName() {
        return "service_Breakdown_Call_MBB";
    }

    public domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType getSendVehicleDataRequestType() {
        return sendVehicleDataRequestType;
    }

    public void setSendVehicleDataRequestType(domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType sendVehicleDataRequestType) {
        this.sendVehicleDataRequestType = sendVehicleDataRequestType;
    }

    public boolean hasSendVehicleDataRequestType() {
        return sendVehicleDataRequestType != null;
    }
}
