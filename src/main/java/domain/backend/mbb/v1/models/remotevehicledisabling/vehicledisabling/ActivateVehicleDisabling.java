/*
 * Declares no fields, so an instance carries no data of its own.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

public class ActivateVehicleDisabling {
}
