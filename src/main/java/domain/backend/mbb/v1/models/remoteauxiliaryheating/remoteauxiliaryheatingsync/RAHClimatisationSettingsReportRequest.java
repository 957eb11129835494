package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

public class RAHClimatisationSettingsReportRequest {

    private domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType climatisationSettingsReport;

    public String getXSDschemaName() {
        return "climatisationSettingsReportRequest";
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType getClimatisationSettingsReport() {
        return climatisationSettingsReport;
    }

    public void setClimatisationSettingsReport(domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType climatisationSettingsReport) {
        this.climatisationSettingsReport = climatisationSettingsReport;
    }

    public boolean hasClimatisationSettingsReport() {
        return climatisationSettingsReport != null;
    }
}
