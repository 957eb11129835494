package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync;

public class DriverEfficiencyReportRequest {

    private domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType driverEfficiencyReportRequest;

    public String getXSDschemaName() {
        return "driverEfficiencyReportRequest";
    }

    public domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType getDriverEfficiencyReportRequest() {
        return driverEfficiencyReportRequest;
    }

    public void setDriverEfficiencyReportRequest(domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType driverEfficiencyReportRequest) {
        this.driverEfficiencyReportRequest = driverEfficiencyReportRequest;
    }

    public boolean hasDriverEfficiencyReportRequest() {
        return driverEfficiencyReportRequest != null;
    }
}
