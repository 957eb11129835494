/*
 * Request wrapper for one timer state report, tied to the fixed schema name rptTimerStateReport;
 * the same common report type also appears inside RptProfileTimerStateReportType, and a null
 * report leaves hasRptTimerStateReport false.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;

public class RptTimerStateReportRequest {

    private RptTimerStateReportType rptTimerStateReport;

    public String getXSDschemaName() {
        return "rptTimerStateReport";
    }

    public RptTimerStateReportType getRptTimerStateReport() {
        return rptTimerStateReport;
    }

    public void setRptTimerStateReport(RptTimerStateReportType rptTimerStateReport) {
        this.rptTimerStateReport = rptTimerStateReport;
    }

    public boolean hasRptTimerStateReport() {
        return rptTimerStateReport != null;
    }
}
