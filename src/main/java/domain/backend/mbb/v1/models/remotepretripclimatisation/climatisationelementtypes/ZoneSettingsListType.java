/*
 * Wraps a list of zone settings that starts empty and has no setter, so callers add entries
 * through the returned live list.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

import java.util.ArrayList;
import java.util.List;

public class ZoneSettingsListType {

    private List<ZoneSettingType> zoneSetting = new ArrayList<>();

    public List<ZoneSettingType> getZoneSetting() {
        return zoneSetting;
    }

    public boolean hasZoneSetting() {
        return zoneSetting != null && !zoneSetting.isEmpty();
    }
}
