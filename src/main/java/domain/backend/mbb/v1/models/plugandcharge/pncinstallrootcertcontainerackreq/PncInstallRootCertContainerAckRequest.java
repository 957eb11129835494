/*
 * Wraps one pncInstallRootCertContainerAckReq payload as a request message. It offers a fixed name
 * accessor and a presence check that compares the payload reference with null.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq;

public class PncInstallRootCertContainerAckRequest {

    private PncInstallRootCertContainerAckReqType pncInstallRootCertContainerAckReq;

    /**
     * The same literal comes back on every call, with or without a payload.
     */
    public String getXSDschemaName() {
        return "pncInstallRootCertContainerAckReq";
    }

    public PncInstallRootCertContainerAckReqType getPncInstallRootCertContainerAckReq() {
        return pncInstallRootCertContainerAckReq;
    }

    public void setPncInstallRootCertContainerAckReq(PncInstallRootCertContainerAckReqType pncInstallRootCertContainerAckReq) {
        this.pncInstallRootCertContainerAckReq = pncInstallRootCertContainerAckReq;
    }

    public boolean hasPncInstallRootCertContainerAckReq() {
        return pncInstallRootCertContainerAckReq != null;
    }
}
