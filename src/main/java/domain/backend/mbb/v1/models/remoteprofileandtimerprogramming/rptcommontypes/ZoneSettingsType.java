/*
 * Pairs an optional enabled flag with an optional position for one zone; isEnabled is tracked by a
 * presence flag that setIsEnabled raises, while position counts as present when non-null.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class ZoneSettingsType {

    private boolean isEnabled;
    private boolean hasIsEnabledValue;
    private PositionType position;

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.hasIsEnabledValue = true;
    }

    public boolean hasIsEnabled() {
        return hasIsEnabledValue;
    }

    public PositionType getPosition() {
        return position;
    }

    public void setPosition(PositionType position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }
}
