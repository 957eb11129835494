package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

public class SendMultiRealTimeMonitoringDataRequest {

    private domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType sendMultiRealTimeMonitoringDataRequest;

    public String getXSDschemaName() {
        return "sendMultiRealTimeMonitoringDataRequest";
    }

    public domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType getSendMultiRealTimeMonitoringDataRequest() {
        return sendMultiRealTimeMonitoringDataRequest;
    }

    public void setSendMultiRealTimeMonitoringDataRequest(domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType sendMultiRealTimeMonitoringDataRequest) {
        this.sendMultiRealTimeMonitoringDataRequest = sendMultiRealTimeMonitoringDataRequest;
    }

    public boolean hasSendMultiRealTimeMonitoringDataRequest() {
        return sendMultiRealTimeMonitoringDataRequest != null;
    }
}
