package domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest;

import java.util.Calendar;

public class WindowHeatingStateReportRequestType {

    private Calendar carCapturedUTCTimestamp;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings;
    private long windowHeatingErrorCode;
    private boolean hasWindowHeatingErrorCodeValue;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront windowHeatingFront;
    private domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear windowHeatingRear;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings climatisationSettings) {
        this.climatisationSettings = climatisationSettings;
    }

    public boolean hasClimatisationSettings() {
        return climatisationSettings != null;
    }

    public long getWindowHeatingErrorCode() {
        return windowHeatingErrorCode;
    }

    public void setWindowHeatingErrorCode(long windowHeatingErrorCode) {
        this.windowHeatingErrorCode = windowHeatingErrorCode;
        this.hasWindowHeatingErrorCodeValue = true;
    }

    public boolean hasWindowHeatingErrorCode() {
        return hasWindowHeatingErrorCodeValue;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront getWindowHeatingFront() {
        return windowHeatingFront;
    }

    public void setWindowHeatingFront(domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront windowHeatingFront) {
        this.windowHeatingFront = windowHeatingFront;
    }

    public boolean hasWindowHeatingFront() {
        return windowHeatingFront != null;
    }

    public domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear getWindowHeatingRear() {
        return windowHeatingRear;
    }

    public void setWindowHeatingRear(domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear windowHeatingRear) {
        this.windowHeatingRear = windowHeatingRear;
    }

    public boolean hasWindowHeatingRear() {
        return windowHeatingRear != null;
    }
}
