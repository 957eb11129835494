/*
 * Wraps one state report object and exposes a constant schema name alongside it. The report itself
 * may be null, which hasClimatisationStateReport reports as absent.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;

public class ClimatisationStateReportRequest {

    private ClimatisationStateReportRequestType climatisationStateReport;

    /**
     * Reads no field, so it works even before the report is set.
     */
    public String getXSDschemaName() {
        return "climatisationStateReportRequest";
    }

    public ClimatisationStateReportRequestType getClimatisationStateReport() {
        return climatisationStateReport;
    }

    public void setClimatisationStateReport(ClimatisationStateReportRequestType climatisationStateReport) {
        this.climatisationStateReport = climatisationStateReport;
    }

    public boolean hasClimatisationStateReport() {
        return climatisationStateReport != null;
    }
}
