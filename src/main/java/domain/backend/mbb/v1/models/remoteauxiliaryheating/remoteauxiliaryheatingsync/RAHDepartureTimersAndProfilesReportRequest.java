/*
 * Auxiliary-heating request that reuses the departure timers and profiles report type from the
 * departure time programming models. Its schema name is "departureTimersAndProfilesReportRequest",
 * and the report counts as present only when non-null.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;

public class RAHDepartureTimersAndProfilesReportRequest {

    private DepartureTimersAndProfilesReportType departureTimersAndProfilesReport;

    public String getXSDschemaName() {
        return "departureTimersAndProfilesReportRequest";
    }

    public DepartureTimersAndProfilesReportType getDepartureTimersAndProfilesReport() {
        return departureTimersAndProfilesReport;
    }

    public void setDepartureTimersAndProfilesReport(DepartureTimersAndProfilesReportType departureTimersAndProfilesReport) {
        this.departureTimersAndProfilesReport = departureTimersAndProfilesReport;
    }

    public boolean hasDepartureTimersAndProfilesReport() {
        return departureTimersAndProfilesReport != null;
    }
}
