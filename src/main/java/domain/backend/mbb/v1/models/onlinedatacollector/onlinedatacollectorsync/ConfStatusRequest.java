/*
 * No fields; getXSDschemaName returns a constant schema name string.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

public class ConfStatusRequest {

    public String getXSDschemaName() {
        return "onlineDataCollector";
    }
}
