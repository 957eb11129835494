/*
 * Holds one optional GetAllClimatisationSettingsReport reference. That class has no fields, so the
 * only information here is whether the reference is non-null, which
 * hasGetAllClimatisationSettingsReport reports.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob;

public class MbbInternalGetAllClimatisationSettingsReport {

    private GetAllClimatisationSettingsReport getAllClimatisationSettingsReport;

    public GetAllClimatisationSettingsReport getGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport;
    }

    public void setGetAllClimatisationSettingsReport(GetAllClimatisationSettingsReport getAllClimatisationSettingsReport) {
        this.getAllClimatisationSettingsReport = getAllClimatisationSettingsReport;
    }

    /**
     * Setting null makes this return false again.
     */
    public boolean hasGetAllClimatisationSettingsReport() {
        return getAllClimatisationSettingsReport != null;
    }
}
