/*
 * Request wrapper pairing one SpeedLimitViolationRequestType with the fixed schema name
 * speedAlert, which differs from remoteSpeedAlert used by SpeedLimitErrorRequest in the same
 * package; the payload may be null, and the has method reports whether it is set.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;

public class SpeedLimitViolationRequest {

    private SpeedLimitViolationRequestType speedLimitViolationRequestType;

    public String getXSDschemaName() {
        return "speedAlert";
    }

    public SpeedLimitViolationRequestType getSpeedLimitViolationRequestType() {
        return speedLimitViolationRequestType;
    }

    public void setSpeedLimitViolationRequestType(SpeedLimitViolationRequestType speedLimitViolationRequestType) {
        this.speedLimitViolationRequestType = speedLimitViolationRequestType;
    }

    public boolean hasSpeedLimitViolationRequestType() {
        return speedLimitViolationRequestType != null;
    }
}
