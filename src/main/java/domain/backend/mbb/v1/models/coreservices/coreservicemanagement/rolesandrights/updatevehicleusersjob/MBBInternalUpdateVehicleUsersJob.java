/*
 * Wraps a single UpdateVehicleUsersJob, which has no fields. The only information this object
 * carries is whether a job object was set, as reported by hasUpdateVehicleUsersJob.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

public class MBBInternalUpdateVehicleUsersJob {

    private UpdateVehicleUsersJob updateVehicleUsersJob;

    public UpdateVehicleUsersJob getUpdateVehicleUsersJob() {
        return updateVehicleUsersJob;
    }

    public void setUpdateVehicleUsersJob(UpdateVehicleUsersJob updateVehicleUsersJob) {
        this.updateVehicleUsersJob = updateVehicleUsersJob;
    }

    public boolean hasUpdateVehicleUsersJob() {
        return updateVehicleUsersJob != null;
    }
}
