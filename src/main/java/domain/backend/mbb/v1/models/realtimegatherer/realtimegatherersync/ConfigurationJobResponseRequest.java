/*
 * Data-free class whose only method returns the schema name "realTimeGatherer".
 */
package domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync;

public class ConfigurationJobResponseRequest {

    public String getXSDschemaName() {
        return "realTimeGatherer";
    }
}
