/*
 * Wraps one pncRecvRootCertContainerRes payload as a response message. The payload is null until
 * it is assigned.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres;

public class PncRecvRootCertContainerResponse {

    private PncRecvRootCertContainerResType pncRecvRootCertContainerRes;

    public String getXSDschemaName() {
        return "pncRecvRootCertContainerRes";
    }

    public PncRecvRootCertContainerResType getPncRecvRootCertContainerRes() {
        return pncRecvRootCertContainerRes;
    }

    public void setPncRecvRootCertContainerRes(PncRecvRootCertContainerResType pncRecvRootCertContainerRes) {
        this.pncRecvRootCertContainerRes = pncRecvRootCertContainerRes;
    }

    /**
     * True only while a non-null payload is stored.
     */
    public boolean hasPncRecvRootCertContainerRes() {
        return pncRecvRootCertContainerRes != null;
    }
}
