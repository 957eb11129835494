package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

public class TriggerBreakDownCallJob {

    private domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType triggerBreakdownCallJob;

    public domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType getTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob;
    }

    public void setTriggerBreakdownCallJob(domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType triggerBreakdownCallJob) {
        this.triggerBreakdownCallJob = triggerBreakdownCallJob;
    }

    public boolean hasTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob != null;
    }
}
