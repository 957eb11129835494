/*
 * Auxiliary-heating request that reuses the climatisation settings report type from the pre-trip
 * climatisation models. Its schema name is "climatisationSettingsReportRequest", and
 * hasClimatisationSettingsReport() is false while the report is null.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;

public class RAHClimatisationSettingsReportRequest {

    private ClimatisationSettingsReportType climatisationSettingsReport;

    public String getXSDschemaName() {
        return "climatisationSettingsReportRequest";
    }

    public ClimatisationSettingsReportType getClimatisationSettingsReport() {
        return climatisationSettingsReport;
    }

    public void setClimatisationSettingsReport(ClimatisationSettingsReportType climatisationSettingsReport) {
        this.climatisationSettingsReport = climatisationSettingsReport;
    }

    public boolean hasClimatisationSettingsReport() {
        return climatisationSettingsReport != null;
    }
}
