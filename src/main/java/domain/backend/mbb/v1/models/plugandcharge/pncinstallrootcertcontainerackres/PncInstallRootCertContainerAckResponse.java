/*
 * Wraps one pncInstallRootCertContainerAckRes payload as a response message. The payload stays
 * null until assigned, and a constant name accessor sits alongside it.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres;

public class PncInstallRootCertContainerAckResponse {

    private PncInstallRootCertContainerAckResType pncInstallRootCertContainerAckRes;

    /**
     * Fixed per class; it does not read the payload field.
     */
    public String getXSDschemaName() {
        return "pncInstallRootCertContainerAckRes";
    }

    public PncInstallRootCertContainerAckResType getPncInstallRootCertContainerAckRes() {
        return pncInstallRootCertContainerAckRes;
    }

    public void setPncInstallRootCertContainerAckRes(PncInstallRootCertContainerAckResType pncInstallRootCertContainerAckRes) {
        this.pncInstallRootCertContainerAckRes = pncInstallRootCertContainerAckRes;
    }

    public boolean hasPncInstallRootCertContainerAckRes() {
        return pncInstallRootCertContainerAckRes != null;
    }
}
