/*
 * Holds a profile state report: two timestamps, a private current state, a list of ProfileType
 * entries, a numeric activation state with its has-flag, and a smart charging state. Presence of a
 * reference is a null check; for the list, presence also requires at least one element.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

public class RptProfileStateReportType {

    private Calendar carCapturedUTCTimestamp;
    private Calendar instrumentClusterTime;
    private PrivateCurrentStateType privateCurrentState;
    /**
     * Starts as an empty list, so callers can add to the list that getProfile returns without
     * calling setProfile first.
     */
    private List<ProfileType> profile = new ArrayList<>();
    private long profileActivationState;
    private boolean hasProfileActivationStateValue;
    private SmartChargingStateType smartChargingState;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public PrivateCurrentStateType getPrivateCurrentState() {
        return privateCurrentState;
    }

    public void setPrivateCurrentState(PrivateCurrentStateType privateCurrentState) {
        this.privateCurrentState = privateCurrentState;
    }

    public boolean hasPrivateCurrentState() {
        return privateCurrentState != null;
    }

    public List<ProfileType> getProfile() {
        return profile;
    }

    /**
     * Replaces the list reference itself; passing null makes getProfile return null, so callers
     * that add through the getter must then handle null.
     */
    public void setProfile(List<ProfileType> profile) {
        this.profile = profile;
    }

    public boolean hasProfile() {
        // An empty list and a null list both report false, so a report with zero profiles looks
        // the same as one whose profile was set to null.
        return profile != null && !profile.isEmpty();
    }

    public long getProfileActivationState() {
        return profileActivationState;
    }

    public void setProfileActivationState(long profileActivationState) {
        this.profileActivationState = profileActivationState;
        this.hasProfileActivationStateValue = true;
    }

    public boolean hasProfileActivationState() {
        return hasProfileActivationStateValue;
    }

    public SmartChargingStateType getSmartChargingState() {
        return smartChargingState;
    }

    public void setSmartChargingState(SmartChargingStateType smartChargingState) {
        this.smartChargingState = smartChargingState;
    }

    public boolean hasSmartChargingState() {
        return smartChargingState != null;
    }
}
