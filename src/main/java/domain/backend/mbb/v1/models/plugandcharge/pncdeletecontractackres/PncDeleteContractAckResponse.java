/*
 * Outer response message that wraps a PncDeleteContractAckResType body; its schema name differs
 * from the request's by the Res suffix.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres;

public class PncDeleteContractAckResponse {

    private PncDeleteContractAckResType pncDeleteContractAckRes;

    public String getXSDschemaName() {
        return "pncDeleteContractAckRes";
    }

    public PncDeleteContractAckResType getPncDeleteContractAckRes() {
        return pncDeleteContractAckRes;
    }

    public void setPncDeleteContractAckRes(PncDeleteContractAckResType pncDeleteContractAckRes) {
        this.pncDeleteContractAckRes = pncDeleteContractAckRes;
    }

    /**
     * True only after a non-null body has been assigned.
     */
    public boolean hasPncDeleteContractAckRes() {
        return pncDeleteContractAckRes != null;
    }
}
