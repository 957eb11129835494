/*
 * Carries no data and only supplies a fixed schema name.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

public class RemoteBatteryErrorRequest {

    public String getXSDschemaName() {
        return "remoteBatteryCharging";
    }
}
