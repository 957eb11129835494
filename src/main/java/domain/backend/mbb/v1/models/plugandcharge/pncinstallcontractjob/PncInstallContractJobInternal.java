/*
 * Wraps one pncInstallContractJob payload, which counts as absent while its reference is null, as
 * the has method reports.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob;

public class PncInstallContractJobInternal {

    private PncInstallContractJobType pncInstallContractJob;

    public PncInstallContractJobType getPncInstallContractJob() {
        return pncInstallContractJob;
    }

    public void setPncInstallContractJob(PncInstallContractJobType pncInstallContractJob) {
        this.pncInstallContractJob = pncInstallContractJob;
    }

    public boolean hasPncInstallContractJob() {
        return pncInstallContractJob != null;
    }
}
