/*
 * Holds a list of ProfileJobType entries and an optional numeric activation state. The list has no
 * setter, so it is filled through the reference from getProfile and never becomes null. The
 * activation state uses a has-flag because its long defaults to 0.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.ArrayList;
import java.util.List;

public class SetProfilesType {

    private List<ProfileJobType> profile = new ArrayList<>();
    private long profileActivationState;
    private boolean hasProfileActivationStateValue;

    public List<ProfileJobType> getProfile() {
        return profile;
    }

    public boolean hasProfile() {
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
}
