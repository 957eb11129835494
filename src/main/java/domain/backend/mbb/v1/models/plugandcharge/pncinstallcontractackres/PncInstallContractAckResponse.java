/*
 * Wraps one pncInstallContractAckRes payload as a response message. The payload is null until it
 * is set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres;

public class PncInstallContractAckResponse {

    private PncInstallContractAckResType pncInstallContractAckRes;

    public String getXSDschemaName() {
        return "pncInstallContractAckRes";
    }

    public PncInstallContractAckResType getPncInstallContractAckRes() {
        return pncInstallContractAckRes;
    }

    public void setPncInstallContractAckRes(PncInstallContractAckResType pncInstallContractAckRes) {
        this.pncInstallContractAckRes = pncInstallContractAckRes;
    }

    /**
     * True only after a non-null payload has been stored.
     */
    public boolean hasPncInstallContractAckRes() {
        return pncInstallContractAckRes != null;
    }
}
