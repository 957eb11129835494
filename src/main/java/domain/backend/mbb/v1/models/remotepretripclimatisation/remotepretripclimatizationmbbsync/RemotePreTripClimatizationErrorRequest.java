/*
 * Has no fields and only reports a fixed schema name string.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

public class RemotePreTripClimatizationErrorRequest {

    public String getXSDschemaName() {
        return "remotePreTripClimatisation";
    }
}
