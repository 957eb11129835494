package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class TriggerMobileDeviceKeyVehicleStatusJob {

    private domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus;

    public domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType getTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus;
    }

    public void setTriggerMobileDeviceKeyVehicleStatus(domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus) {
        this.triggerMobileDeviceKeyVehicleStatus = triggerMobileDeviceKeyVehicleStatus;
    }

    public boolean hasTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus != null;
    }
}
