/*
 * Carries no data and exposes only the fixed schema name remoteSpeedAlert.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalertsync;

public class SpeedLimitErrorRequest {

    public String getXSDschemaName() {
        return "remoteSpeedAlert";
    }
}
