/*
 * Wraps one pncInstallContractAckReq payload as a request message. It has a constant name accessor
 * and a null-based presence check.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq;

public class PncInstallContractAckRequest {

    private PncInstallContractAckReqType pncInstallContractAckReq;

    /**
     * This constant is fixed per class and never depends on the payload.
     */
    public String getXSDschemaName() {
        return "pncInstallContractAckReq";
    }

    public PncInstallContractAckReqType getPncInstallContractAckReq() {
        return pncInstallContractAckReq;
    }

    public void setPncInstallContractAckReq(PncInstallContractAckReqType pncInstallContractAckReq) {
        this.pncInstallContractAckReq = pncInstallContractAckReq;
    }

    public boolean hasPncInstallContractAckReq() {
        return pncInstallContractAckReq != null;
    }
}
