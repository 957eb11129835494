/*
 * Holder for a PncCreateVehicleCertJobType body; unlike the request and response wrappers, it
 * defines no schema name method.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob;

public class PncCreateVehicleCertJobInternal {

    private PncCreateVehicleCertJobType pncCreateVehicleCertJob;

    public PncCreateVehicleCertJobType getPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob;
    }

    public void setPncCreateVehicleCertJob(PncCreateVehicleCertJobType pncCreateVehicleCertJob) {
        this.pncCreateVehicleCertJob = pncCreateVehicleCertJob;
    }

    /**
     * False until a non-null job body is set.
     */
    public boolean hasPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob != null;
    }
}
