/*
 * Wraps one basic-settings report and pairs it with a fixed schema name. The wrapped report counts
 * as present when non-null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;

public class DepartureTimeBasicSettingsReportRequest {

    private DepartureTimeBasicSettingsReportType departureTimeBasicSettingsReport;

    /**
     * Returns the same constant whatever the content, so the name stays the same even when no
     * report is set.
     */
    public String getXSDschemaName() {
        return "departureTimeBasicSettingsReportRequest";
    }

    public DepartureTimeBasicSettingsReportType getDepartureTimeBasicSettingsReport() {
        return departureTimeBasicSettingsReport;
    }

    public void setDepartureTimeBasicSettingsReport(DepartureTimeBasicSettingsReportType departureTimeBasicSettingsReport) {
        this.departureTimeBasicSettingsReport = departureTimeBasicSettingsReport;
    }

    public boolean hasDepartureTimeBasicSettingsReport() {
        return departureTimeBasicSettingsReport != null;
    }
}
