/*
 * Outer request message that wraps a PncDeleteContractAckReqType body under the schema name from
 * getXSDschemaName.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq;

public class PncDeleteContractAckRequest {

    private PncDeleteContractAckReqType pncDeleteContractAckReq;

    public String getXSDschemaName() {
        return "pncDeleteContractAckReq";
    }

    public PncDeleteContractAckReqType getPncDeleteContractAckReq() {
        return pncDeleteContractAckReq;
    }

    public void setPncDeleteContractAckReq(PncDeleteContractAckReqType pncDeleteContractAckReq) {
        this.pncDeleteContractAckReq = pncDeleteContractAckReq;
    }

    /**
     * False until a non-null body is set; the body's own fields are checked separately.
     */
    public boolean hasPncDeleteContractAckReq() {
        return pncDeleteContractAckReq != null;
    }
}
