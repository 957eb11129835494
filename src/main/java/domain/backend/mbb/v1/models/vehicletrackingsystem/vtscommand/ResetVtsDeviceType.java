/*
 * Has no fields; VtsCommandType only checks whether an instance is set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

public class ResetVtsDeviceType {
}
