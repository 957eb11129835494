package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob;

public class RptSetTimerJobType {

    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType setTimers;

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
