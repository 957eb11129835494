/*
 * Holds no data; getXSDschemaName() returns the fixed name "realTimeGatherer".
 */
package domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync;

public class SendGatheredDataRequest {

    public String getXSDschemaName() {
        return "realTimeGatherer";
    }
}
