/*
 * Wrapper around a SendMultiRealTimeMonitoringDataRequestType, whose body carries several payloads
 * under one message counter, with the fixed schema name "sendMultiRealTimeMonitoringDataRequest".
 * The body starts null, and the has method turns true once a non-null body is set.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;

public class SendMultiRealTimeMonitoringDataRequest {

    private SendMultiRealTimeMonitoringDataRequestType sendMultiRealTimeMonitoringDataRequest;

    public String getXSDschemaName() {
        return "sendMultiRealTimeMonitoringDataRequest";
    }

    public SendMultiRealTimeMonitoringDataRequestType getSendMultiRealTimeMonitoringDataRequest() {
        return sendMultiRealTimeMonitoringDataRequest;
    }

    public void setSendMultiRealTimeMonitoringDataRequest(SendMultiRealTimeMonitoringDataRequestType sendMultiRealTimeMonitoringDataRequest) {
        this.sendMultiRealTimeMonitoringDataRequest = sendMultiRealTimeMonitoringDataRequest;
    }

    public boolean hasSendMultiRealTimeMonitoringDataRequest() {
        return sendMultiRealTimeMonitoringDataRequest != null;
    }
}
