package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import java.util.ArrayList;
import java.util.List;

public class SetDepartureTimersAndProfiles {

    private long chargeMinLimit;
    private boolean hasChargeMinLimitValue;
    private long climatisationLeadTime;
    private boolean hasClimatisationLeadTimeValue;
    private long climatisationLeadTimeBattery;
    private boolean hasClimatisationLeadTimeBatteryValue;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings;
    private List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile> departureProfile = new ArrayList<>();
    private List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer> departureTimer = new ArrayList<>();

    public long getChargeMinLimit() {
        return chargeMinLimit;
    }

    public void setChargeMinLimit(long chargeMinLimit) {
        this.chargeMinLimit = chargeMinLimit;
        this.hasChargeMinLimitValue = true;
    }

    public boolean hasChargeMinLimit() {
        return hasChargeMinLimitValue;
    }

    public long getClimatisationLeadTime() {
        return climatisationLeadTime;
    }

    public void setClimatisationLeadTime(long climatisationLeadTime) {
        this.climatisationLeadTime = climatisationLeadTime;
        this.hasClimatisationLeadTimeValue = true;
    }

    public boolean hasClimatisationLeadTime() {
        return hasClimatisationLeadTimeValue;
    }

    public long getClimatisationLeadTimeBattery() {
        return climatisationLeadTimeBattery;
    }

    public void setClimatisationLeadTimeBattery(long climatisationLeadTimeBattery) {
        this.climatisationLeadTimeBattery = climatisationLeadTimeBattery;
        this.hasClimatisationLeadTimeBatteryValue = true;
    }

    public boolean hasClimatisationLeadTimeBattery() {
        return hasClimatisationLeadTimeBatteryValue;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile> getDepartureProfile() {
        return departureProfile;
    }

    public void setDepartureProfile(List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile> departureProfile) {
        this.departureProfile = departureProfile;
    }

    public boolean hasDepartureProfile() {
        return departureProfile != null && !departureProfile.isEmpty();
    }

    public List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer> getDepartureTimer() {
        return departureTimer;
    }

    public void setDepartureTimer(List<domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer> departureTimer) {
        this.departureTimer = departureTimer;
    }
}
