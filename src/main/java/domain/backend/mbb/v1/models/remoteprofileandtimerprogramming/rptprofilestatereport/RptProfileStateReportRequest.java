/*
 * Request wrapper around one profile state report, tied to the fixed schema name
 * rptProfileStateReport returned by getXSDschemaName; the report may stay null, and
 * hasRptProfileStateReport reports whether one is set.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;

public class RptProfileStateReportRequest {

    private RptProfileStateReportType rptProfileStateReport;

    public String getXSDschemaName() {
        return "rptProfileStateReport";
    }

    public RptProfileStateReportType getRptProfileStateReport() {
        return rptProfileStateReport;
    }

    public void setRptProfileStateReport(RptProfileStateReportType rptProfileStateReport) {
        this.rptProfileStateReport = rptProfileStateReport;
    }

    public boolean hasRptProfileStateReport() {
        return rptProfileStateReport != null;
    }
}
