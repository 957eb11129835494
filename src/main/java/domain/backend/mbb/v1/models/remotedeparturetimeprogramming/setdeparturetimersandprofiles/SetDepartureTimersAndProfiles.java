/*
 * Holds a full set of departure settings to apply: three long limits or lead times, climatisation
 * settings, and lists of profiles and timers. Each long field pairs with a flag raised only by its
 * setter, so an explicit 0 differs from an unset value. Both lists start empty and are replaced
 * wholesale by their setters. Presence for the profiles requires a non-null, non-empty list, while
 * the timer list has no presence check, so callers read it directly and must handle null if a
 * caller set one.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;

import java.util.ArrayList;
import java.util.List;

public class SetDepartureTimersAndProfiles {

    private long chargeMinLimit;
    /**
     * False until setChargeMinLimit runs; after setChargeMinLimit(0), getChargeMinLimit still
     * returns 0 but hasChargeMinLimit becomes true.
     */
    private boolean hasChargeMinLimitValue;
    private long climatisationLeadTime;
    private boolean hasClimatisationLeadTimeValue;
    private long climatisationLeadTimeBattery;
    private boolean hasClimatisationLeadTimeBatteryValue;
    private ClimatisationSettings climatisationSettings;
    /**
     * Initialised here so a fresh object returns empty lists rather than null from both list
     * getters.
     */
    private List<DepartureProfile> departureProfile = new ArrayList<>();
    private List<DepartureTimer> departureTimer = new ArrayList<>();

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

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public List<DepartureProfile> getDepartureProfile() {
        return departureProfile;
    }

    /**
     * Stores the caller's list itself, so edits the caller makes afterwards change this object
     * too.
     */
    public void setDepartureProfile(List<DepartureProfile> departureProfile) {
        this.departureProfile = departureProfile;
    }

    /**
     * An empty list counts as absent: hasDepartureProfile is false for 0 entries and true for 1 or
     * more.
     */
    public boolean hasDepartureProfile() {
        return departureProfile != null && !departureProfile.isEmpty();
    }

    public List<DepartureTimer> getDepartureTimer() {
        return departureTimer;
    }

    /**
     * Accepts null without a guard, after which getDepartureTimer returns null.
     */
    public void setDepartureTimer(List<DepartureTimer> departureTimer) {
        this.departureTimer = departureTimer;
    }
}
