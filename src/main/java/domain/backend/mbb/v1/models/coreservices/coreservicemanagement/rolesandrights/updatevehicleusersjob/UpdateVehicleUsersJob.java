/*
 * An empty class; its instances carry meaning only by being present or absent.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

public class UpdateVehicleUsersJob {
}
