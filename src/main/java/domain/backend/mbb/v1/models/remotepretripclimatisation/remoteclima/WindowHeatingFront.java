/*
 * Wraps one optional WindowHeatingState, which holds a text value; hasWindowHeatingState is true
 * exactly when that reference is non-null, whatever its text.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

public class WindowHeatingFront {

    private WindowHeatingState windowHeatingState;

    public WindowHeatingState getWindowHeatingState() {
        return windowHeatingState;
    }

    public void setWindowHeatingState(WindowHeatingState windowHeatingState) {
        this.windowHeatingState = windowHeatingState;
    }

    public boolean hasWindowHeatingState() {
        return windowHeatingState != null;
    }
}
