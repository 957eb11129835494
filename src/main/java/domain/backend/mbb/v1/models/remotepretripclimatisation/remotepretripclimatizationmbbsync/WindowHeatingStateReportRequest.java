package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

public class WindowHeatingStateReportRequest {

    private domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType windowHeatingStateReport;

    public String getXSDschemaName() {
        return "windowHeatingStateReportRequest";
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType getWindowHeatingStateReport() {
        return windowHeatingStateReport;
    }

    public void setWindowHeatingStateReport(domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType windowHeatingStateReport) {
        this.windowHeatingStateReport = windowHeatingStateReport;
    }

    public boolean hasWindowHeatingStateReport() {
        return windowHeatingStateReport != null;
    }
}
