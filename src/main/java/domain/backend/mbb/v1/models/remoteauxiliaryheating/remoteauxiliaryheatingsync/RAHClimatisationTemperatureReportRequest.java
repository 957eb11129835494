/*
 * Auxiliary-heating request that reuses the climatisation temperature report type from the
 * pre-trip climatisation models. Its schema name is "climatisationTemperatureReportRequest", and
 * hasClimatisationTemperatureReport() is false until a non-null report is set.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;

public class RAHClimatisationTemperatureReportRequest {

    private ClimatisationTemperatureReportRequestType climatisationTemperatureReport;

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
