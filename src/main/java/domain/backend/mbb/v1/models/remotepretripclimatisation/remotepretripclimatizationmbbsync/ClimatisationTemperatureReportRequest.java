/*
 * Pairs a constant schema name with an optional temperature report.
 * hasClimatisationTemperatureReport is true once a non-null report is set and false again after
 * setting null.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;

public class ClimatisationTemperatureReportRequest {

    private ClimatisationTemperatureReportRequestType climatisationTemperatureReport;

    /**
     * The returned literal is fixed in code; changing it changes the name every instance reports,
     * since no field is involved.
     */
    public String getXSDschemaName() {
        return "climatisationTemperatureReportRequest";
    }

    public ClimatisationTemperatureReportRequestType getClimatisationTemperatureReport() {
        return climatisationTemperatureReport;
    }

    public void setClimatisationTemperatureReport(ClimatisationTemperatureReportRequestType climatisationTemperatureReport) {
        this.climatisationTemperatureReport = climatisationTemperatureReport;
    }

    public boolean hasClimatisationTemperatureReport() {
        return climatisationTemperatureReport != null;
    }
}
