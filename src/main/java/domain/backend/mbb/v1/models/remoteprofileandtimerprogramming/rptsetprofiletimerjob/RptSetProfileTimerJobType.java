package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

public class RptSetProfileTimerJobType {

    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType setProfiles;
    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType setTimers;

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType getSetProfiles() {
        return setProfiles;
    }

    public void setSetProfiles(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType setProfiles) {
        this.setProfiles = setProfiles;
    }

    public boolean hasSetProfiles() {
        return setProfiles != null;
    }

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType getSetTimers() {
        return setTimers;
    }

    public void setSetTimers(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType setTimers) {
        this.setTimers = setTimers;
    }

    public boolean hasSetTimers() {
        return setTimers != null;
    }
}
