/*
 * Combines the profile settings of RptSetProfileJobType and the timer settings of
 * RptSetTimerJobType in one payload, reusing the same common SetProfilesType and SetTimersType.
 * Each part is optional on its own, and hasSetProfiles and hasSetTimers test only their own field
 * for null.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;

public class RptSetProfileTimerJobType {

    private SetProfilesType setProfiles;
    private SetTimersType setTimers;

    public SetProfilesType getSetProfiles() {
        return setProfiles;
    }

    public void setSetProfiles(SetProfilesType setProfiles) {
        this.setProfiles = setProfiles;
    }

    public boolean hasSetProfiles() {
        return setProfiles != null;
    }

    public SetTimersType getSetTimers() {
        return setTimers;
    }

    public void setSetTimers(SetTimersType setTimers) {
        this.setTimers = setTimers;
    }

    public boolean hasSetTimers() {
        return setTimers != null;
    }
}
