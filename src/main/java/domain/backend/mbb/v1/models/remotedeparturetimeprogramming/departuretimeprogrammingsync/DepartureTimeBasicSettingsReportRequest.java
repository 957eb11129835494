package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync;

public class DepartureTimeBasicSettingsReportRequest {

    private domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType departureTimeBasicSettingsReport;

    public String getXSDschemaName() {
        return "departureTimeBasicSettingsReportRequest";
    }

    public domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType getDepartureTimeBasicSettingsReport() {
        return departureTimeBasicSettingsReport;
    }

    public void setDepartureTimeBasicSettingsReport(domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType departureTimeBasicSettingsReport) {
        this.departureTimeBasicSettingsReport = departureTimeBasicSettingsReport;
    }

    public boolean hasDepartureTimeBasicSettingsReport() {
        return departureTimeBasicSettingsReport != null;
    }
}
