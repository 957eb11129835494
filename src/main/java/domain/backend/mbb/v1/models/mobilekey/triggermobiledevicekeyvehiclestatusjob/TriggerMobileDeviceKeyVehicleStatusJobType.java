/*
 * Declares no fields or methods; an instance marks presence alone.
 */
package domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob;

public class TriggerMobileDeviceKeyVehicleStatusJobType {
}
