/*
 * Holds one window's state: an optional numeric open percentage plus two optional text values
 * wrapped in WindowIdType and WindowStateEnumType.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

public class WindowStateType {

    private long percentageOpen;
    /**
     * Tracks whether setPercentageOpen was ever called, since a long cannot be null; setting 0
     * still counts as present, and the flag is never reset.
     */
    private boolean hasPercentageOpenValue;
    private WindowIdType windowId;
    private WindowStateEnumType windowStateEnum;

    public long getPercentageOpen() {
        return percentageOpen;
    }

    public void setPercentageOpen(long percentageOpen) {
        this.percentageOpen = percentageOpen;
        this.hasPercentageOpenValue = true;
    }

    public boolean hasPercentageOpen() {
        return hasPercentageOpenValue;
    }

    public WindowIdType getWindowId() {
        return windowId;
    }

    public void setWindowId(WindowIdType windowId) {
        this.windowId = windowId;
    }

    /**
     * Presence of the reference fields is simply non-null, so passing null to a setter clears it.
     */
    public boolean hasWindowId() {
        return windowId != null;
    }

    public WindowStateEnumType getWindowStateEnum() {
        return windowStateEnum;
    }

    public void setWindowStateEnum(WindowStateEnumType windowStateEnum) {
        this.windowStateEnum = windowStateEnum;
    }

    public boolean hasWindowStateEnum() {
        return windowStateEnum != null;
    }
}
