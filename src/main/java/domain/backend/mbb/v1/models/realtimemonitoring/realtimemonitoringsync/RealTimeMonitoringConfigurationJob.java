package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync;

public class RealTimeMonitoringConfigurationJob {

    private domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob;

    public domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType getRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob;
    }

    public void setRealTimeMonitoringConfigurationJob(domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType realTimeMonitoringConfigurationJob) {
        this.realTimeMonitoringConfigurationJob = realTimeMonitoringConfigurationJob;
    }

    public boolean hasRealTimeMonitoringConfigurationJob() {
        return realTimeMonitoringConfigurationJob != null;
    }
}
