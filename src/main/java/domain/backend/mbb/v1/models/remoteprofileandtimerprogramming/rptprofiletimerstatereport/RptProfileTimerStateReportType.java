package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

public class RptProfileTimerStateReportType {

    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType rptProfileStateReport;
    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType rptTimerStateReport;

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType getRptProfileStateReport() {
        return rptProfileStateReport;
    }

    public void setRptProfileStateReport(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType rptProfileStateReport) {
        this.rptProfileStateReport = rptProfileStateReport;
    }

    public boolean hasRptProfileStateReport() {
        return rptProfileStateReport != null;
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
