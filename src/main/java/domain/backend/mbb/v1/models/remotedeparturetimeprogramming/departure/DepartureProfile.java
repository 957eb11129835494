/*
 * Holds the settings of one departure profile: a numeric id and a name, a maximum charge current,
 * a target charge level, and references to a heater source, a night rate and an operation. Each
 * numeric field is a primitive long paired with a flag that its setter raises, so 0 can be told
 * apart from unset. Reference and string fields count as present when non-null. No field depends
 * on another, and none is checked against a range.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;

public class DepartureProfile {

    private long chargeMaxCurrent;
    private boolean hasChargeMaxCurrentValue;
    /**
     * Taken from the pre-trip climatisation package rather than this one.
     */
    private HeaterSource heaterSource;
    private NightRate nightRate;
    private Operation operation;
    private long profileId;
    private boolean hasProfileIdValue;
    /**
     * An empty string counts as present, because hasProfileName checks only for null.
     */
    private String profileName;
    private long targetChargeLevel;
    private boolean hasTargetChargeLevelValue;

    public long getChargeMaxCurrent() {
        return chargeMaxCurrent;
    }

    public void setChargeMaxCurrent(long chargeMaxCurrent) {
        this.chargeMaxCurrent = chargeMaxCurrent;
        this.hasChargeMaxCurrentValue = true;
    }

    public boolean hasChargeMaxCurrent() {
        return hasChargeMaxCurrentValue;
    }

    public HeaterSource getHeaterSource() {
        return heaterSource;
    }

    public void setHeaterSource(HeaterSource heaterSource) {
        this.heaterSource = heaterSource;
    }

    public boolean hasHeaterSource() {
        return heaterSource != null;
    }

    public NightRate getNightRate() {
        return nightRate;
    }

    public void setNightRate(NightRate nightRate) {
        this.nightRate = nightRate;
    }

    public boolean hasNightRate() {
        return nightRate != null;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public boolean hasOperation() {
        return operation != null;
    }

    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
        // Raised even for id 0, so hasProfileId, not the value itself, shows whether an id was
        // given.
        this.hasProfileIdValue = true;
    }

    public boolean hasProfileId() {
        return hasProfileIdValue;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public boolean hasProfileName() {
        return profileName != null;
    }

    public long getTargetChargeLevel() {
        return targetChargeLevel;
    }

    public void setTargetChargeLevel(long targetChargeLevel) {
        this.targetChargeLevel = targetChargeLevel;
        // Any long is accepted here, including negative values or values above 100.
        this.hasTargetChargeLevelValue = true;
    }

    public boolean hasTargetChargeLevel() {
        return hasTargetChargeLevelValue;
    }
}
