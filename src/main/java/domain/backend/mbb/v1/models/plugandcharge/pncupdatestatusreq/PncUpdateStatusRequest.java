/*
 * Wrapper that holds one PncUpdateStatusReqType under the fixed schema name "pncUpdateStatusReq".
 * hasPncUpdateStatusReq() stays false until a non-null body is set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

public class PncUpdateStatusRequest {

    private PncUpdateStatusReqType pncUpdateStatusReq;

    public String getXSDschemaName() {
        return "pncUpdateStatusReq";
    }

    public PncUpdateStatusReqType getPncUpdateStatusReq() {
        return pncUpdateStatusReq;
    }

    public void setPncUpdateStatusReq(PncUpdateStatusReqType pncUpdateStatusReq) {
        this.pncUpdateStatusReq = pncUpdateStatusReq;
    }

    public boolean hasPncUpdateStatusReq() {
        return pncUpdateStatusReq != null;
    }
}
