/*
 * Holds one profile: minSOC and profileTargetSOC, an activation flag, an ID and a name, and nested
 * power limitation, preferred charging time, options, position and timer action list objects. Each
 * primitive field has a has-flag that its setter raises and nothing lowers; each reference field
 * is present only while non-null. RptProfileStateReportType collects these in its profile list,
 * while SetProfilesType holds ProfileJobType instead, which has the same members but is a separate
 * type.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class ProfileType {

    private long minSOC;
    private boolean hasMinSOCValue;
    private PowerLimitationType powerLimitation;
    private PreferredChargingTimeType preferredChargingTime;
    /**
     * Defaults to false; after setProfileActivation(false) the getter returns the same value, but
     * hasProfileActivation turns true.
     */
    private boolean profileActivation;
    private boolean hasProfileActivationValue;
    private long profileID;
    private boolean hasProfileIDValue;
    private String profileName;
    private ProfileOptionsType profileOptions;
    private ProfilePositionType profilePosition;
    /**
     * Reads 0 through getProfileTargetSOC until set, so check hasProfileTargetSOC before treating
     * 0 as a target.
     */
    private long profileTargetSOC;
    private boolean hasProfileTargetSOCValue;
    private TimerActionListType timerActionList;

    public long getMinSOC() {
        return minSOC;
    }

    public void setMinSOC(long minSOC) {
        this.minSOC = minSOC;
        this.hasMinSOCValue = true;
    }

    public boolean hasMinSOC() {
        return hasMinSOCValue;
    }

    public PowerLimitationType getPowerLimitation() {
        return powerLimitation;
    }

    public void setPowerLimitation(PowerLimitationType powerLimitation) {
        this.powerLimitation = powerLimitation;
    }

    public boolean hasPowerLimitation() {
        return powerLimitation != null;
    }

    public PreferredChargingTimeType getPreferredChargingTime() {
        return preferredChargingTime;
    }

    public void setPreferredChargingTime(PreferredChargingTimeType preferredChargingTime) {
        this.preferredChargingTime = preferredChargingTime;
    }

    public boolean hasPreferredChargingTime() {
        return preferredChargingTime != null;
    }

    public boolean getProfileActivation() {
        return profileActivation;
    }

    public void setProfileActivation(boolean profileActivation) {
        this.profileActivation = profileActivation;
        this.hasProfileActivationValue = true;
    }

    public boolean hasProfileActivation() {
        return hasProfileActivationValue;
    }

    public long getProfileID() {
        return profileID;
    }

    public void setProfileID(long profileID) {
        this.profileID = profileID;
        this.hasProfileIDValue = true;
    }

    public boolean hasProfileID() {
        return hasProfileIDValue;
    }

    public String getProfileName() {
        return profileName;
    }

    /**
     * Passing null clears the name, so hasProfileName returns false again; the flag-based fields
     * have no way back to unset.
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public boolean hasProfileName() {
        return profileName != null;
    }

    public ProfileOptionsType getProfileOptions() {
        return profileOptions;
    }

    public void setProfileOptions(ProfileOptionsType profileOptions) {
        this.profileOptions = profileOptions;
    }

    public boolean hasProfileOptions() {
        return profileOptions != null;
    }

    public ProfilePositionType getProfilePosition() {
        return profilePosition;
    }

    /**
     * Stores the given reference without copying, so a ProfilePositionType shared between two
     * profiles changes in both when it is edited.
     */
    public void setProfilePosition(ProfilePositionType profilePosition) {
        this.profilePosition = profilePosition;
    }

    public boolean hasProfilePosition() {
        return profilePosition != null;
    }

    public long getProfileTargetSOC() {
        return profileTargetSOC;
    }

    public void setProfileTargetSOC(long profileTargetSOC) {
        this.profileTargetSOC = profileTargetSOC;
        this.hasProfileTargetSOCValue = true;
    }

    public boolean hasProfileTargetSOC() {
        return hasProfileTargetSOCValue;
    }

    public TimerActionListType getTimerActionList() {
        return timerActionList;
    }

    /**
     * hasTimerActionList looks only at null, not at what the list object holds.
     */
    public void setTimerActionList(TimerActionListType timerActionList) {
        this.timerActionList = timerActionList;
    }

    public boolean hasTimerActionList() {
        return timerActionList != null;
    }
}
