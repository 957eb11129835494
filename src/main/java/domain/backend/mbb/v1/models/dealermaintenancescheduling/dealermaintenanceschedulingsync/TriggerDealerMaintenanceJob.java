/*
 * Wraps one TriggerDealerMaintenanceJobType, which carries only a DataModeType. Unlike the request
 * wrapper in the same package, it has no getXSDschemaName method.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;

public class TriggerDealerMaintenanceJob {

    private TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob;

    public TriggerDealerMaintenanceJobType getTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob;
    }

    public void setTriggerDealerMaintenanceJob(TriggerDealerMaintenanceJobType triggerDealerMaintenanceJob) {
        this.triggerDealerMaintenanceJob = triggerDealerMaintenanceJob;
    }

    /**
     * False while the field is null, which is its starting state.
     */
    public boolean hasTriggerDealerMaintenanceJob() {
        return triggerDealerMaintenanceJob != null;
    }
}
