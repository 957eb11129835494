/*
 * Holds only the SetTimersType part of a timer job, the counterpart of RptSetProfileJobType;
 * hasSetTimers is false while the field is null.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;

public class RptSetTimerJobType {

    private SetTimersType setTimers;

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
