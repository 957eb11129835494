/*
 * Wraps one pncInstallRootCertContainerJob payload. Callers should check presence first, because
 * the getter returns null when nothing was set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob;

public class PncInstallRootCertContainerJobInternal {

    private PncInstallRootCertContainerJobType pncInstallRootCertContainerJob;

    public PncInstallRootCertContainerJobType getPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob;
    }

    public void setPncInstallRootCertContainerJob(PncInstallRootCertContainerJobType pncInstallRootCertContainerJob) {
        this.pncInstallRootCertContainerJob = pncInstallRootCertContainerJob;
    }

    /**
     * Only a null check; fields inside the job are not examined.
     */
    public boolean hasPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob != null;
    }
}
