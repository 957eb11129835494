/*
 * Wraps one pncReportUnknownRootCertRes payload as a response message. The payload is null until
 * it is assigned.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres;

public class PncReportUnknownRootCertResponse {

    private PncReportUnknownRootCertResType pncReportUnknownRootCertRes;

    public String getXSDschemaName() {
        return "pncReportUnknownRootCertRes";
    }

    public PncReportUnknownRootCertResType getPncReportUnknownRootCertRes() {
        return pncReportUnknownRootCertRes;
    }

    public void setPncReportUnknownRootCertRes(PncReportUnknownRootCertResType pncReportUnknownRootCertRes) {
        this.pncReportUnknownRootCertRes = pncReportUnknownRootCertRes;
    }

    /**
     * True only after a non-null payload has been stored.
     */
    public boolean hasPncReportUnknownRootCertRes() {
        return pncReportUnknownRootCertRes != null;
    }
}
