/*
 * Wraps one pncReportUnknownRootCertReq payload as a request message. It has a fixed name accessor
 * and a null-based presence check.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq;

public class PncReportUnknownRootCertRequest {

    private PncReportUnknownRootCertReqType pncReportUnknownRootCertReq;

    /**
     * Returns the same constant on every call, independent of the payload.
     */
    public String getXSDschemaName() {
        return "pncReportUnknownRootCertReq";
    }

    public PncReportUnknownRootCertReqType getPncReportUnknownRootCertReq() {
        return pncReportUnknownRootCertReq;
    }

    public void setPncReportUnknownRootCertReq(PncReportUnknownRootCertReqType pncReportUnknownRootCertReq) {
        this.pncReportUnknownRootCertReq = pncReportUnknownRootCertReq;
    }

    public boolean hasPncReportUnknownRootCertReq() {
        return pncReportUnknownRootCertReq != null;
    }
}
