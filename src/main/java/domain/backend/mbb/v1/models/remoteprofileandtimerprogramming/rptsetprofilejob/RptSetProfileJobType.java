package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob;

public class RptSetProfileJobType {

    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType setProfiles;

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType getSetProfiles() {
        return setProfiles;
    }

    public void setSetProfiles(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType setProfiles) {
        this.setProfiles = setProfiles;
    }

    public boolean hasSetProfiles() {
        return setProfiles != null;
    }
}
