/*
 * Has no fields, so an instance conveys only its own presence.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob;

public class GetAllChargingReport {
}
