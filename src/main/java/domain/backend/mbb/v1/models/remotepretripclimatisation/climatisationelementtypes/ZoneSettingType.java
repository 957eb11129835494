/*
 * Pairs an enabled flag with an optional element position for one zone; presence of isEnabled is
 * tracked by a separate flag, presence of position by a null check.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

public class ZoneSettingType {

    private boolean isEnabled;
    private boolean hasIsEnabledValue;
    private ElementPositionType position;

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        // Marks the flag as supplied, so hasIsEnabled tells setIsEnabled(false) apart from never
        // calling it.
        this.hasIsEnabledValue = true;
    }

    public boolean hasIsEnabled() {
        return hasIsEnabledValue;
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
