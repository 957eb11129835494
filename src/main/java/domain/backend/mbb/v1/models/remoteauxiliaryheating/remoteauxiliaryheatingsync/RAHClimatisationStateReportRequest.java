package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

public class RAHClimatisationStateReportRequest {

    private domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType climatisationStateReport;

    public String getXSDschemaName() {
        return "climatisationStateReportRequest";
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType getClimatisationStateReport() {
        return climatisationStateReport;
    }

    public void setClimatisationStateReport(domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType climatisationStateReport) {
        this.climatisationStateReport = climatisationStateReport;
    }

    public boolean hasClimatisationStateReport() {
        return climatisationStateReport != null;
    }
}
