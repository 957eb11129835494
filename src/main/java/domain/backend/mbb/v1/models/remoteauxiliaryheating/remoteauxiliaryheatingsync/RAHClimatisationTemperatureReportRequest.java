package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

public class RAHClimatisationTemperatureReportRequest {

    private domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType climatisationTemperatureReport;

    public String getXSDschemaName() {
        return "climatisationTemperatureReportRequest";
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType getClimatisationTemperatureReport() {
        return climatisationTemperatureReport;
    }

    public void setClimatisationTemperatureReport(domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType climatisationTemperatureReport) {
        this.climatisationTemperatureReport = climatisationTemperatureReport;
    }

    public boolean hasClimatisationTemperatureReport() {
        return climatisationTemperatureReport != null;
    }
}
