/*
 * Wraps one StartWindowHeating value in a mutable holder; hasStartWindowHeating is a null check,
 * so setting null makes the value absent again.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob;

public class MbbInternalStartWindowHeating {

    private StartWindowHeating startWindowHeating;

    public StartWindowHeating getStartWindowHeating() {
        return startWindowHeating;
    }

    public void setStartWindowHeating(StartWindowHeating startWindowHeating) {
        this.startWindowHeating = startWindowHeating;
    }

    public boolean hasStartWindowHeating() {
        return startWindowHeating != null;
    }
}
