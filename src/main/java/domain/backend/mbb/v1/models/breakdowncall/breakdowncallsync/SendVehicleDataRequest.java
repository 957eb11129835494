/*
 * Request model that wraps a SendVehicleDataRequestType under a schema name it shares with
 * SendVehicleDataResponse.
 */
package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;

public class SendVehicleDataRequest {

    private SendVehicleDataRequestType sendVehicleDataRequestType;

    public String getXSDschemaName() {
        return "service_Breakdown_Call_MBB";
    }

    public SendVehicleDataRequestType getSendVehicleDataRequestType() {
        return sendVehicleDataRequestType;
    }

    public void setSendVehicleDataRequestType(SendVehicleDataRequestType sendVehicleDataRequestType) {
        this.sendVehicleDataRequestType = sendVehicleDataRequestType;
    }

    /**
     * A null check only, so any stored instance counts even if none of its own parts are filled.
     */
    public boolean hasSendVehicleDataRequestType() {
        return sendVehicleDataRequestType != null;
    }
}
