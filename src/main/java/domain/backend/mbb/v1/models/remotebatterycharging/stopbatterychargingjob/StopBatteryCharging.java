/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob;

public class StopBatteryCharging {
}
