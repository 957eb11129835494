package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

public class RAHDepartureTimersAndProfilesReportRequest {

    private domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType departureTimersAndProfilesReport;

    public String getXSDschemaName() {
        return "departureTimersAndProfilesReportRequest";
    }

    public domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType getDepartureTimersAndProfilesReport() {
        return departureTimersAndProfilesReport;
    }

    public void setDepartureTimersAndProfilesReport(domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType departureTimersAndProfilesReport) {
        this.departureTimersAndProfilesReport = departureTimersAndProfilesReport;
    }

    public boolean hasDepartureTimersAndProfilesReport() {
        return departureTimersAndProfilesReport != null;
    }
}
