package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class AlarmConfiguration {

    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType alarmReason;
    private boolean enablesTheftDissuasion;
    private boolean hasEnablesTheftDissuasionValue;
    private boolean enablesTracking;
    private boolean hasEnablesTrackingValue;
    private domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType type;

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType alarmReason) {
        this.alarmReason = alarmReason;
    }

    public boolean hasAlarmReason() {
        return alarmReason != null;
    }

    public boolean getEnablesTheftDissuasion() {
        return enablesTheftDissuasion;
    }

    public void setEnablesTheftDissuasion(boolean enablesTheftDissuasion) {
        this.enablesTheftDissuasion = enablesTheftDissuasion;
        this.hasEnablesTheftDissuasionValue = true;
    }

    public boolean hasEnablesTheftDissuasion() {
        return hasEnablesTheftDissuasionValue;
    }

    public boolean getEnablesTracking() {
        return enablesTracking;
    }

    public void setEnablesTracking(boolean enablesTracking) {
        this.enablesTracking = enablesTracking;
        this.hasEnablesTrackingValue = true;
    }

    public boolean hasEnablesTracking() {
        return hasEnablesTrackingValue;
    }

    public domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType getType() {
        return type;
    }

    public void setType(domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }
}
