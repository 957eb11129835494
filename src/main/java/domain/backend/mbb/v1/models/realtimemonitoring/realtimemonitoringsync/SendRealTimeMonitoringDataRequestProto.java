/*
 * Carries no fields; it only returns the schema name "sendRealTimeMonitoringDataRequestProto".
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

public class SendRealTimeMonitoringDataRequestProto {

    public String getXSDschemaName() {
        return "sendRealTimeMonitoringDataRequestProto";
    }
}
