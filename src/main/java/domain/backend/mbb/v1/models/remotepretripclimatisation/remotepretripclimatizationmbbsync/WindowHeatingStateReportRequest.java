/*
 * Wraps an optional window heating state report under a fixed schema name; presence is a null
 * check on the report reference.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;

public class WindowHeatingStateReportRequest {

    private WindowHeatingStateReportRequestType windowHeatingStateReport;

    /**
     * Same literal for every instance, returned without touching the report field.
     */
    public String getXSDschemaName() {
        return "windowHeatingStateReportRequest";
    }

    public WindowHeatingStateReportRequestType getWindowHeatingStateReport() {
        return windowHeatingStateReport;
    }

    public void setWindowHeatingStateReport(WindowHeatingStateReportRequestType windowHeatingStateReport) {
        this.windowHeatingStateReport = windowHeatingStateReport;
    }

    public boolean hasWindowHeatingStateReport() {
        return windowHeatingStateReport != null;
    }
}
