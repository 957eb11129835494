/*
 * Wraps one TriggerMobileDeviceKeyVehicleStatusJobType reference. That type declares no members,
 * so whether this field is null or set is the only information the wrapper carries;
 * hasTriggerMobileDeviceKeyVehicleStatus reports it.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;

public class TriggerMobileDeviceKeyVehicleStatusJob {

    private TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus;

    public TriggerMobileDeviceKeyVehicleStatusJobType getTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus;
    }

    /**
     * Any instance of the payload type marks the element as present.
     */
    public void setTriggerMobileDeviceKeyVehicleStatus(TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus) {
        this.triggerMobileDeviceKeyVehicleStatus = triggerMobileDeviceKeyVehicleStatus;
    }

    public boolean hasTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus != null;
    }
}
