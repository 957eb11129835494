/*
 * Wraps a TriggerBreakdownCallJobType; unlike the request and response wrappers beside it, it has
 * no schema name method.
 */
package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;

public class TriggerBreakDownCallJob {

    private TriggerBreakdownCallJobType triggerBreakdownCallJob;

    public TriggerBreakdownCallJobType getTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob;
    }

    public void setTriggerBreakdownCallJob(TriggerBreakdownCallJobType triggerBreakdownCallJob) {
        this.triggerBreakdownCallJob = triggerBreakdownCallJob;
    }

    /**
     * Null means no job is wrapped; setting null clears it again.
     */
    public boolean hasTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob != null;
    }
}
