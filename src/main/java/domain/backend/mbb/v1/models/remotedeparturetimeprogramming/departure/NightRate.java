/*
 * Holds a night-rate setting made of an on/off switch and two TimeOfDay bounds. The switch uses a
 * separate flag to record whether it was set, and the two times count as present when non-null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

public class NightRate {

    private boolean activateNightRate;
    /**
     * Needed because a primitive boolean defaults to false, so getActivateNightRate alone cannot
     * tell an explicit false from a value never set.
     */
    private boolean hasActivateNightRateValue;
    private TimeOfDay ICTEndTime;
    private TimeOfDay ICTStartTime;

    public boolean getActivateNightRate() {
        return activateNightRate;
    }

    public void setActivateNightRate(boolean activateNightRate) {
        this.activateNightRate = activateNightRate;
        this.hasActivateNightRateValue = true;
    }

    public boolean hasActivateNightRate() {
        return hasActivateNightRateValue;
    }

    public TimeOfDay getICTEndTime() {
        return ICTEndTime;
    }

    public void setICTEndTime(TimeOfDay ICTEndTime) {
        this.ICTEndTime = ICTEndTime;
    }

    /**
     * Each time bound is checked on its own, so an object may report one bound and not the other.
     */
    public boolean hasICTEndTime() {
        return ICTEndTime != null;
    }

    public TimeOfDay getICTStartTime() {
        return ICTStartTime;
    }

    public void setICTStartTime(TimeOfDay ICTStartTime) {
        this.ICTStartTime = ICTStartTime;
    }

    public boolean hasICTStartTime() {
        return ICTStartTime != null;
    }
}
