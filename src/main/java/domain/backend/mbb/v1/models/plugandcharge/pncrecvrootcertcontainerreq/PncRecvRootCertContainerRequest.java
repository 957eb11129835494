/*
 * Wraps one pncRecvRootCertContainerReq payload as a request message. It has a fixed name accessor
 * and a null-based presence check.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq;

public class PncRecvRootCertContainerRequest {

    private PncRecvRootCertContainerReqType pncRecvRootCertContainerReq;

    /**
     * Returns the same literal whether or not the payload is set.
     */
    public String getXSDschemaName() {
        return "pncRecvRootCertContainerReq";
    }

    public PncRecvRootCertContainerReqType getPncRecvRootCertContainerReq() {
        return pncRecvRootCertContainerReq;
    }

    public void setPncRecvRootCertContainerReq(PncRecvRootCertContainerReqType pncRecvRootCertContainerReq) {
        this.pncRecvRootCertContainerReq = pncRecvRootCertContainerReq;
    }

    public boolean hasPncRecvRootCertContainerReq() {
        return pncRecvRootCertContainerReq != null;
    }
}
