/*
 * Top-level wrapper that carries one DriverEfficiencyReportRequestType and reports a fixed schema
 * name for it.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;

public class DriverEfficiencyReportRequest {

    private DriverEfficiencyReportRequestType driverEfficiencyReportRequest;

    /**
     * Returns the same constant on every call, whether or not a payload is set. The constant names
     * the XSD schema this message belongs to.
     */
    public String getXSDschemaName() {
        return "driverEfficiencyReportRequest";
    }

    public DriverEfficiencyReportRequestType getDriverEfficiencyReportRequest() {
        return driverEfficiencyReportRequest;
    }

    public void setDriverEfficiencyReportRequest(DriverEfficiencyReportRequestType driverEfficiencyReportRequest) {
        this.driverEfficiencyReportRequest = driverEfficiencyReportRequest;
    }

    public boolean hasDriverEfficiencyReportRequest() {
        return driverEfficiencyReportRequest != null;
    }
}
