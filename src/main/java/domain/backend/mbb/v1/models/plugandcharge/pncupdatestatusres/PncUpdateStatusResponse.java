/*
 * Wrapper around one PncUpdateStatusResType under the fixed schema name "pncUpdateStatusRes". The
 * body is null, and hasPncUpdateStatusRes() false, until it is set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres;

public class PncUpdateStatusResponse {

    private PncUpdateStatusResType pncUpdateStatusRes;

    public String getXSDschemaName() {
        return "pncUpdateStatusRes";
    }

    public PncUpdateStatusResType getPncUpdateStatusRes() {
        return pncUpdateStatusRes;
    }

    public void setPncUpdateStatusRes(PncUpdateStatusResType pncUpdateStatusRes) {
        this.pncUpdateStatusRes = pncUpdateStatusRes;
    }

    public boolean hasPncUpdateStatusRes() {
        return pncUpdateStatusRes != null;
    }
}
