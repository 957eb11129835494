/*
 * Request type without data whose only member returns a fixed schema name.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

public class ConfReqRequest {

    public String getXSDschemaName() {
        return "onlineDataCollectorSync";
    }
}
