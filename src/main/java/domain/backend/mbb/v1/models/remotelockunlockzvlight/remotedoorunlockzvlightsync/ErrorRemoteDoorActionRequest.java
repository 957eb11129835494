/*
 * Carries no data and only supplies a fixed schema name.
 */
package domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync;

public class ErrorRemoteDoorActionRequest {

    public String getXSDschemaName() {
        return "remotelockUnlock-ZV-Light";
    }
}
