/*
 * Wraps a list of zone settings that starts empty; setZoneSettings swaps in another list or null,
 * and hasZoneSettings reports false for both null and empty.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.ArrayList;
import java.util.List;

public class ZoneSettingsListType {

    private List<ZoneSettingsType> zoneSettings = new ArrayList<>();

    public List<ZoneSettingsType> getZoneSettings() {
        return zoneSettings;
    }

    public void setZoneSettings(List<ZoneSettingsType> zoneSettings) {
        this.zoneSettings = zoneSettings;
    }

    public boolean hasZoneSettings() {
        return zoneSettings != null && !zoneSettings.isEmpty();
    }
}
