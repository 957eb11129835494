/*
 * Holds three optional long durations for arming and alert guard times. Each setter stores its
 * value and raises a presence flag that nothing lowers, and the has methods return those flags, so
 * a reader can tell an unset timing from one explicitly set to 0.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

public class Timings {

    private long armingDuration;
    private boolean hasArmingDurationValue;
    private long ignitionAlertGuardTime;
    private boolean hasIgnitionAlertGuardTimeValue;
    private long intrusionAlertGuardTime;
    private boolean hasIntrusionAlertGuardTimeValue;

    public long getArmingDuration() {
        return armingDuration;
    }

    /**
     * Calling setArmingDuration(0) leaves getArmingDuration at 0, the same as the default, but
     * makes hasArmingDuration true; that flag is the only way to see the difference.
     */
    public void setArmingDuration(long armingDuration) {
        this.armingDuration = armingDuration;
        this.hasArmingDurationValue = true;
    }

    public boolean hasArmingDuration() {
        return hasArmingDurationValue;
    }

    public long getIgnitionAlertGuardTime() {
        return ignitionAlertGuardTime;
    }

    public void setIgnitionAlertGuardTime(long ignitionAlertGuardTime) {
        this.ignitionAlertGuardTime = ignitionAlertGuardTime;
        this.hasIgnitionAlertGuardTimeValue = true;
    }

    public boolean hasIgnitionAlertGuardTime() {
        return hasIgnitionAlertGuardTimeValue;
    }

    public long getIntrusionAlertGuardTime() {
        return intrusionAlertGuardTime;
    }

    public void setIntrusionAlertGuardTime(long intrusionAlertGuardTime) {
        this.intrusionAlertGuardTime = intrusionAlertGuardTime;
        this.hasIntrusionAlertGuardTimeValue = true;
    }

    public boolean hasIntrusionAlertGuardTime() {
        return hasIntrusionAlertGuardTimeValue;
    }
}
