/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

public class DeactivateVehicleTracking {
}
