package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

public class SendRealTimeMonitoringDataRequest {

    private domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType sendRealTimeMonitoringDataRequest;

    public String getXSDschemaName() {
        return "sendRealTimeMonitoringDataRequest";
    }

    public domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType getSendRealTimeMonitoringDataRequest() {
        return sendRealTimeMonitoringDataRequest;
    }

    public void setSendRealTimeMonitoringDataRequest(domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType sendRealTimeMonitoringDataRequest) {
        this.sendRealTimeMonitoringDataRequest = sendRealTimeMonitoringDataRequest;
    }

    public boolean hasSendRealTimeMonitoringDataRequest() {
        return sendRealTimeMonitoringDataRequest != null;
    }
}
