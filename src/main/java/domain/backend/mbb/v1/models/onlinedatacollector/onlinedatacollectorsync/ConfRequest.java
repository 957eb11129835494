/*
 * Has no fields; getXSDschemaName always returns the same constant name.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync;

public class ConfRequest {

    public String getXSDschemaName() {
        return "onlineDataCollectorSync";
    }
}
