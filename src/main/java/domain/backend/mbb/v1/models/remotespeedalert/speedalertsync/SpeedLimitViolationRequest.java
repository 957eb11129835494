package domain.backend.mbb.v1.models.remotespeedalert.speedalertsync;

public class SpeedLimitViolationRequest {

    private domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType speedLimitViolationRequestType;

    public String getXSDschemaName() {
        return "speedAlert";
    }

    public domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType getSpeedLimitViolationRequestType() {
        return speedLimitViolationRequestType;
    }

    public void setSpeedLimitViolationRequestType(domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType speedLimitViolationRequestType) {
        this.speedLimitViolationRequestType = speedLimitViolationRequestType;
    }

    public boolean hasSpeedLimitViolationRequestType() {
        return speedLimitViolationRequestType != null;
    }
}
