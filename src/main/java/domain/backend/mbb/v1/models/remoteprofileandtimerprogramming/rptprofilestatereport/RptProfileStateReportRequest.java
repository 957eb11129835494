package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport;

public class RptProfileStateReportRequest {

    private domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType rptProfileStateReport;

    public String getXSDschemaName() {
        return "rptProfileStateReport";
    }

    public domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType getRptProfileStateReport() {
        return rptProfileStateReport;
    }

    public void setRptProfileStateReport(domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType rptProfileStateReport) {
        this.rptProfileStateReport = rptProfileStateReport;
    }

    public boolean hasRptProfileStateReport() {
        return rptProfileStateReport != null;
    }
}
