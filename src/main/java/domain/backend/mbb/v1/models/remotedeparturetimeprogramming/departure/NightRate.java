package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

public class NightRate {

    private boolean activateNightRate;
    private boolean hasActivateNightRateValue;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay ICTEndTime;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay ICTStartTime;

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

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay getICTEndTime() {
        return ICTEndTime;
    }

    public void setICTEndTime(domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay ICTEndTime) {
        this.ICTEndTime = ICTEndTime;
    }

    public boolean hasICTEndTime() {
        return ICTEndTime != null;
    }

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay getICTStartTime() {
        return ICTStartTime;
    }

    public void setICTStartTime(domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay ICTStartTime) {
        this.ICTStartTime = ICTStartTime;
    }

    public boolean hasICTStartTime() {
        return ICTStartTime != null;
    }
}
