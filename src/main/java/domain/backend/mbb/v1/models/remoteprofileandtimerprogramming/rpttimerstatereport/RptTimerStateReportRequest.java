package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport;

public class RptTimerStateReportRequest {

    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType rptTimerStateReport;

    public String getXSDschemaName() {
        return "rptTimerStateReport";
    }

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType getRptTimerStateReport() {
        return rptTimerStateReport;
    }

    public void setRptTimerStateReport(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType rptTimerStateReport) {
        this.rptTimerStateReport = rptTimerStateReport;
    }

    public boolean hasRptTimerStateReport() {
        return rptTimerStateReport != null;
    }
}
