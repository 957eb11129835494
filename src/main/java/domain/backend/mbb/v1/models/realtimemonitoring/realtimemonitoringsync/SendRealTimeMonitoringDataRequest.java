/*
 * Wrapper around a SendRealTimeMonitoringDataRequestType, the single-payload counterpart of the
 * multi request, under the fixed schema name "sendRealTimeMonitoringDataRequest". Presence of the
 * body is a plain null check on the field.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType;

public class SendRealTimeMonitoringDataRequest {

    private SendRealTimeMonitoringDataRequestType sendRealTimeMonitoringDataRequest;

    public String getXSDschemaName() {
        return "sendRealTimeMonitoringDataRequest";
    }

    public SendRealTimeMonitoringDataRequestType getSendRealTimeMonitoringDataRequest() {
        return sendRealTimeMonitoringDataRequest;
    }

    public void setSendRealTimeMonitoringDataRequest(SendRealTimeMonitoringDataRequestType sendRealTimeMonitoringDataRequest) {
        this.sendRealTimeMonitoringDataRequest = sendRealTimeMonitoringDataRequest;
    }

    public boolean hasSendRealTimeMonitoringDataRequest() {
        return sendRealTimeMonitoringDataRequest != null;
    }
}
