/*
 * Data-free class whose only method returns the schema name "realTimeGathererSync".
 */
package domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync;

public class GetConfigurationRequest {

    public String getXSDschemaName() {
        return "realTimeGathererSync";
    }
}
