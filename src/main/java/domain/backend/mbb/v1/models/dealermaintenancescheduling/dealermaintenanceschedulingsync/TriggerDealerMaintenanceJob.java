package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync;

public class TriggerDealerMaintenanceJob {

    private domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob;

    public domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType getTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob;
    }

    public void setTriggerDealerMaintenanceJob(domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob) {
        this.triggerDealerMaintenanceJob = triggerDealerMaintenanceJob;
    }

    public boolean hasTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob != null;
    }
}
