/*
 * Holds one window-heating state report: a capture timestamp, climatisation settings, an error
 * code, and front and rear window heating values, each of them optional. Reference fields count as
 * present when non-null. The error code is a primitive long that cannot be null, so it has a
 * separate flag that only its setter raises. Nothing here validates or links the fields, and every
 * setter stores its argument as given.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear;

import java.util.Calendar;

public class WindowHeatingStateReportRequestType {

    private Calendar carCapturedUTCTimestamp;
    private ClimatisationSettings climatisationSettings;
    /**
     * Defaults to 0 before any set, so a 0 from the getter means nothing on its own; check
     * hasWindowHeatingErrorCode first.
     */
    private long windowHeatingErrorCode;
    private boolean hasWindowHeatingErrorCodeValue;
    private WindowHeatingFront windowHeatingFront;
    private WindowHeatingRear windowHeatingRear;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ClimatisationSettings getClimatisationSettings() {
        return climatisationSettings;
    }

    public void setClimatisationSettings(ClimatisationSettings climatisationSettings) {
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
        // Raised on every call, including setWindowHeatingErrorCode(0), and never cleared, because
        // no method resets it.
        this.hasWindowHeatingErrorCodeValue = true;
    }

    public boolean hasWindowHeatingErrorCode() {
        return hasWindowHeatingErrorCodeValue;
    }

    public WindowHeatingFront getWindowHeatingFront() {
        return windowHeatingFront;
    }

    public void setWindowHeatingFront(WindowHeatingFront windowHeatingFront) {
        this.windowHeatingFront = windowHeatingFront;
    }

    public boolean hasWindowHeatingFront() {
        return windowHeatingFront != null;
    }

    public WindowHeatingRear getWindowHeatingRear() {
        return windowHeatingRear;
    }

    public void setWindowHeatingRear(WindowHeatingRear windowHeatingRear) {
        this.windowHeatingRear = windowHeatingRear;
    }

    public boolean hasWindowHeatingRear() {
        return windowHeatingRear != null;
    }
}
