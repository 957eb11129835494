/*
 * Pairs an active flag with an optional element position for one zone; hasIsActive reports whether
 * setIsActive was ever called.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

public class ZoneStateType {

    private boolean isActive;
    private boolean hasIsActiveValue;
    private ElementPositionType position;

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
        // Set even for false and never cleared, so a value once written always reads as present.
        this.hasIsActiveValue = true;
    }

    public boolean hasIsActive() {
        return hasIsActiveValue;
    }

    public ElementPositionType getPosition() {
        return position;
    }

    public void setPosition(ElementPositionType position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }
}
