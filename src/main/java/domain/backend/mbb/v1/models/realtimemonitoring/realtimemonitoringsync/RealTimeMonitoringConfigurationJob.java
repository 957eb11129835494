/*
 * Holds one RealTimeMonitoringConfigurationJobType with just a getter, a setter and a has method
 * that tests for null. It defines no schema name method.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;

public class RealTimeMonitoringConfigurationJob {

    private RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob;

    public RealTimeMonitoringConfigurationJobType getRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob;
    }

    public void setRealTimeMonitoringConfigurationJob(RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob) {
        this.realTimeMonitoringConfigurationJob = realTimeMonitoringConfigurationJob;
    }

    public boolean hasRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob != null;
    }
}
