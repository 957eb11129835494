/*
 * Wraps one pncDeleteVehicleKeyPairJob payload. The field starts out null, and a caller can tell
 * whether it was ever assigned by checking the has method rather than the getter.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob;

public class PncDeleteVehicleKeyPairJobInternal {

    private PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob;

    public PncDeleteVehicleKeyPairJobType getPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob;
    }

    public void setPncDeleteVehicleKeyPairJob(PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob) {
        this.pncDeleteVehicleKeyPairJob = pncDeleteVehicleKeyPairJob;
    }

    /**
     * Reports only whether the reference is non-null; it does not look inside the job for any of
     * its fields.
     */
    public boolean hasPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob != null;
    }
}
