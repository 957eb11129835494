package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

public class GetRealTimeMonitoringConfigurationResponse {

    private domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponse;

    public String getXSDschemaName() {
        return "getRealTimeMonitoringConfigurationResponse";
    }

    public domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType getGetRealTimeMonitoringConfigurationResponse() {
        return getRealTimeMonitoringConfigurationResponse;
    }

    public void setGetRealTimeMonitoringConfigurationResponse(domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponse) {
        this.getRealTimeMonitoringConfigurationResponse = getRealTimeMonitoringConfigurationResponse;
    }

    public boolean hasGetRealTimeMonitoringConfigurationResponse() {
        return getRealTimeMonitoringConfigurationResponse != null;
    }
}
