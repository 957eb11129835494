/*
 * Wrapper that holds one GetRealTimeMonitoringConfigurationResponseType under the fixed schema
 * name "getRealTimeMonitoringConfigurationResponse". The doubled "get" in its accessor names comes
 * from the field name, which itself starts with "get". The has method is false until a non-null
 * body is set.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;

public class GetRealTimeMonitoringConfigurationResponse {

    private GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponse;

    public String getXSDschemaName() {
        return "getRealTimeMonitoringConfigurationResponse";
    }

    public GetRealTimeMonitoringConfigurationResponseType getGetRealTimeMonitoringConfigurationResponse() {
        return getRealTimeMonitoringConfigurationResponse;
    }

    public void setGetRealTimeMonitoringConfigurationResponse(GetRealTimeMonitoringConfigurationResponseType getRealTimeMonitoringConfigurationResponse) {
        this.getRealTimeMonitoringConfigurationResponse = getRealTimeMonitoringConfigurationResponse;
    }

    public boolean hasGetRealTimeMonitoringConfigurationResponse() {
        return getRealTimeMonitoringConfigurationResponse != null;
    }
}
