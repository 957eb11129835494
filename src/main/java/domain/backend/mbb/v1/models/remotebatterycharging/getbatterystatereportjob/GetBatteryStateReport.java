/*
 * Declares no fields or methods; instances differ only by identity.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob;

public class GetBatteryStateReport {
}
