/*
 * Holds two optional boolean settings and an optional zone settings list for climatisation
 * elements. Each boolean is paired with a has-flag that its setter raises, because a primitive
 * false cannot otherwise be told apart from a value that was never set. The list counts as present
 * when non-null.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

public class ClimatisationElementSettingsType {

    private boolean isClimatisationAtUnlock;
    private boolean hasIsClimatisationAtUnlockValue;
    private boolean isMirrorHeatingEnabled;
    private boolean hasIsMirrorHeatingEnabledValue;
    private ZoneSettingsListType zoneSettingsList;

    public boolean getIsClimatisationAtUnlock() {
        return isClimatisationAtUnlock;
    }

    public void setIsClimatisationAtUnlock(boolean isClimatisationAtUnlock) {
        this.isClimatisationAtUnlock = isClimatisationAtUnlock;
        // Stays true after the first call even when false is passed, so hasIsClimatisationAtUnlock
        // tracks whether a value was given, not what it is.
        this.hasIsClimatisationAtUnlockValue = true;
    }

    public boolean hasIsClimatisationAtUnlock() {
        return hasIsClimatisationAtUnlockValue;
    }

    public boolean getIsMirrorHeatingEnabled() {
        return isMirrorHeatingEnabled;
    }

    public void setIsMirrorHeatingEnabled(boolean isMirrorHeatingEnabled) {
        this.isMirrorHeatingEnabled = isMirrorHeatingEnabled;
        this.hasIsMirrorHeatingEnabledValue = true;
    }

    public boolean hasIsMirrorHeatingEnabled() {
        return hasIsMirrorHeatingEnabledValue;
    }

    public ZoneSettingsListType getZoneSettingsList() {
        return zoneSettingsList;
    }

    public void setZoneSettingsList(ZoneSettingsListType zoneSettingsList) {
        this.zoneSettingsList = zoneSettingsList;
    }

    public boolean hasZoneSettingsList() {
        return zoneSettingsList != null;
    }
}
