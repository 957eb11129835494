/*
 * Wraps one StopWindowHeating value in a mutable holder; hasStopWindowHeating is a null check, so
 * setting null makes the value absent again.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob;

public class MbbInternalStopWindowHeating {

    private StopWindowHeating stopWindowHeating;

    public StopWindowHeating getStopWindowHeating() {
        return stopWindowHeating;
    }

    public void setStopWindowHeating(StopWindowHeating stopWindowHeating) {
        this.stopWindowHeating = stopWindowHeating;
    }

    public boolean hasStopWindowHeating() {
        return stopWindowHeating != null;
    }
}
