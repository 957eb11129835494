/*
 * Carries no data; its only member returns a fixed schema name.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

public class ConfDownloadRequest {

    public String getXSDschemaName() {
        return "onlineDataCollectorSync";
    }
}
