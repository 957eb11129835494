/*
 * Holds eight optional boolean switches for a charging profile, from auto plug unlock to private
 * current use. Each switch is a primitive boolean paired with a has-flag, because false is both
 * the default and a real setting. The setter writes the value and raises the flag, and the
 * has-method reads the flag. No switch depends on another, and nothing here checks a switch
 * against the settings objects it may refer to.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class ProfileOptionsType {

    /**
     * Before any set, both getAutoPlugUnlockEnabled and hasAutoPlugUnlockEnabled return false.
     * After setAutoPlugUnlockEnabled(false), the getter still returns false but the has-method
     * returns true.
     */
    private boolean autoPlugUnlockEnabled;
    private boolean hasAutoPlugUnlockEnabledValue;
    private boolean energyCostOptimisationEnabled;
    private boolean hasEnergyCostOptimisationEnabledValue;
    private boolean energyMixOptimisationEnabled;
    private boolean hasEnergyMixOptimisationEnabledValue;
    private boolean powerLimitationEnabled;
    private boolean hasPowerLimitationEnabledValue;
    private boolean preferredChargingEnabled;
    private boolean hasPreferredChargingEnabledValue;
    private boolean smartChargingEnabled;
    private boolean hasSmartChargingEnabledValue;
    private boolean timeBasedEnabled;
    private boolean hasTimeBasedEnabledValue;
    private boolean usePrivateCurrentEnabled;
    private boolean hasUsePrivateCurrentEnabledValue;

    public boolean getAutoPlugUnlockEnabled() {
        return autoPlugUnlockEnabled;
    }

    public void setAutoPlugUnlockEnabled(boolean autoPlugUnlockEnabled) {
        this.autoPlugUnlockEnabled = autoPlugUnlockEnabled;
        // The flag is written after the value and no method lowers it again, so an option that has
        // been set stays reported as set for the life of the object.
        this.hasAutoPlugUnlockEnabledValue = true;
    }

    public boolean hasAutoPlugUnlockEnabled() {
        return hasAutoPlugUnlockEnabledValue;
    }

    public boolean getEnergyCostOptimisationEnabled() {
        return energyCostOptimisationEnabled;
    }

    public void setEnergyCostOptimisationEnabled(boolean energyCostOptimisationEnabled) {
        this.energyCostOptimisationEnabled = energyCostOptimisationEnabled;
        this.hasEnergyCostOptimisationEnabledValue = true;
    }

    public boolean hasEnergyCostOptimisationEnabled() {
        return hasEnergyCostOptimisationEnabledValue;
    }

    public boolean getEnergyMixOptimisationEnabled() {
        return energyMixOptimisationEnabled;
    }

    public void setEnergyMixOptimisationEnabled(boolean energyMixOptimisationEnabled) {
        this.energyMixOptimisationEnabled = energyMixOptimisationEnabled;
        this.hasEnergyMixOptimisationEnabledValue = true;
    }

    public boolean hasEnergyMixOptimisationEnabled() {
        return hasEnergyMixOptimisationEnabledValue;
    }

    public boolean getPowerLimitationEnabled() {
        return powerLimitationEnabled;
    }

    /**
     * This switch is independent of any PowerLimitationType object: setting it true neither
     * creates nor requires one.
     */
    public void setPowerLimitationEnabled(boolean powerLimitationEnabled) {
        this.powerLimitationEnabled = powerLimitationEnabled;
        this.hasPowerLimitationEnabledValue = true;
    }

    public boolean hasPowerLimitationEnabled() {
        return hasPowerLimitationEnabledValue;
    }

    public boolean getPreferredChargingEnabled() {
        return preferredChargingEnabled;
    }

    /**
     * Likewise separate from PreferredChargingTimeType; a true value with no time window is stored
     * without complaint.
     */
    public void setPreferredChargingEnabled(boolean preferredChargingEnabled) {
        this.preferredChargingEnabled = preferredChargingEnabled;
        this.hasPreferredChargingEnabledValue = true;
    }

    public boolean hasPreferredChargingEnabled() {
        return hasPreferredChargingEnabledValue;
    }

    public boolean getSmartChargingEnabled() {
        return smartChargingEnabled;
    }

    public void setSmartChargingEnabled(boolean smartChargingEnabled) {
        this.smartChargingEnabled = smartChargingEnabled;
        this.hasSmartChargingEnabledValue = true;
    }

    public boolean hasSmartChargingEnabled() {
        return hasSmartChargingEnabledValue;
    }

    public boolean getTimeBasedEnabled() {
        return timeBasedEnabled;
    }

    public void setTimeBasedEnabled(boolean timeBasedEnabled) {
        this.timeBasedEnabled = timeBasedEnabled;
        this.hasTimeBasedEnabledValue = true;
    }

    public boolean hasTimeBasedEnabled() {
        return hasTimeBasedEnabledValue;
    }

    public boolean getUsePrivateCurrentEnabled() {
        return usePrivateCurrentEnabled;
    }

    public void setUsePrivateCurrentEnabled(boolean usePrivateCurrentEnabled) {
        this.usePrivateCurrentEnabled = usePrivateCurrentEnabled;
        // Follows the same pattern as the other seven switches, so a new switch needs its own
        // field, its own flag and all three methods for its has-method to mean anything.
        this.hasUsePrivateCurrentEnabledValue = true;
    }

    public boolean hasUsePrivateCurrentEnabled() {
        return hasUsePrivateCurrentEnabledValue;
    }
}
