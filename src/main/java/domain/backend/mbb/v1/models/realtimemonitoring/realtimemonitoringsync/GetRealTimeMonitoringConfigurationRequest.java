/*
 * Data-free request whose only method returns the schema name "realTimeMonitoringSync".
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

public class GetRealTimeMonitoringConfigurationRequest {

    public String getXSDschemaName() {
        return "realTimeMonitoringSync";
    }
}
