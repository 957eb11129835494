/*
 * Carries only the SetProfilesType part of a set-profile job, unlike RptSetProfileTimerJobType,
 * which also carries timers; hasSetProfiles is false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;

public class RptSetProfileJobType {

    private SetProfilesType setProfiles;

    public SetProfilesType getSetProfiles() {
        return setProfiles;
    }

    public void setSetProfiles(SetProfilesType setProfiles) {
        this.setProfiles = setProfiles;
    }

    public boolean hasSetProfiles() {
        return setProfiles != null;
    }
}
