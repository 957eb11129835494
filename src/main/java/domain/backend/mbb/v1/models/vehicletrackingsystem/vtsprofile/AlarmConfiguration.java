/*
 * Describes one alarm: its type, its reason, and two booleans saying whether it enables tracking
 * and theft dissuasion. The type and reason are present when non-null. Each boolean pairs with a
 * flag raised by its setter, since a primitive boolean cannot be null.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType;

public class AlarmConfiguration {

    private AlertReasonType alarmReason;
    private boolean enablesTheftDissuasion;
    /**
     * Stays false until setEnablesTheftDissuasion runs, so a false from getEnablesTheftDissuasion
     * can mean either an explicit false or no value. Check hasEnablesTheftDissuasion to tell
     * which.
     */
    private boolean hasEnablesTheftDissuasionValue;
    private boolean enablesTracking;
    private boolean hasEnablesTrackingValue;
    private AlertType type;

    public AlertReasonType getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(AlertReasonType alarmReason) {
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
        // Set on each call, so setEnablesTracking(false) still makes hasEnablesTracking true.
        this.hasEnablesTrackingValue = true;
    }

    public boolean hasEnablesTracking() {
        return hasEnablesTrackingValue;
    }

    public AlertType getType() {
        return type;
    }

    public void setType(AlertType type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }
}
