/*
 * Carries a single configuration service id string. hasConfigurationServiceID() is false until the
 * setter receives a non-null id.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob;

public class RealTimeMonitoringConfigurationJobType {

    private String configurationServiceID;

    public String getConfigurationServiceID() {
        return configurationServiceID;
    }

    public void setConfigurationServiceID(String configurationServiceID) {
        this.configurationServiceID = configurationServiceID;
    }

    public boolean hasConfigurationServiceID() {
        return configurationServiceID != null;
    }
}
