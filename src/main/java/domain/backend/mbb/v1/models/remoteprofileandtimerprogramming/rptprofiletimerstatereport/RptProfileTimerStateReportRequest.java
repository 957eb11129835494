/*
 * Request wrapper around one combined profile and timer state report, tied to the fixed schema
 * name rptProfileTimerStateReport; the report may stay null, and hasRptProfileTimerStateReport
 * reports whether one is set.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

public class RptProfileTimerStateReportRequest {

    private RptProfileTimerStateReportType rptProfileTimerStateReport;

    public String getXSDschemaName() {
        return "rptProfileTimerStateReport";
    }

    public RptProfileTimerStateReportType getRptProfileTimerStateReport() {
        return rptProfileTimerStateReport;
    }

    public void setRptProfileTimerStateReport(RptProfileTimerStateReportType rptProfileTimerStateReport) {
        this.rptProfileTimerStateReport = rptProfileTimerStateReport;
    }

    public boolean hasRptProfileTimerStateReport() {
        return rptProfileTimerStateReport != null;
    }
}
