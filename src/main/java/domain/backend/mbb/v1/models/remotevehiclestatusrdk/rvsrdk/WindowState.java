/*
 * Describes one window with an optional percentOpen long, an optional WindowId and an optional
 * WindowStateEnum. percentOpen counts as present once its setter runs, which a flag records. The
 * other two count as present when non-null.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

public class WindowState {

    private long percentOpen;
    private boolean hasPercentOpenValue;
    private WindowId windowId;
    private WindowStateEnum windowStateEnum;

    /**
     * Returns 0 when never set; hasPercentOpen distinguishes that from a stored 0.
     */
    public long getPercentOpen() {
        return percentOpen;
    }

    public void setPercentOpen(long percentOpen) {
        this.percentOpen = percentOpen;
        this.hasPercentOpenValue = true;
    }

    public boolean hasPercentOpen() {
        return hasPercentOpenValue;
    }

    public WindowId getWindowId() {
        return windowId;
    }

    public void setWindowId(WindowId windowId) {
        this.windowId = windowId;
    }

    public boolean hasWindowId() {
        return windowId != null;
    }

    public WindowStateEnum getWindowStateEnum() {
        return windowStateEnum;
    }

    public void setWindowStateEnum(WindowStateEnum windowStateEnum) {
        this.windowStateEnum = windowStateEnum;
    }

    public boolean hasWindowStateEnum() {
        return windowStateEnum != null;
    }
}
