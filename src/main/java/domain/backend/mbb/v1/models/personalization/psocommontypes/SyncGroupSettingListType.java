/*
 * Wraps a mutable list of SyncGroupSettingType entries that starts empty, so callers can add
 * through the getter without a null check.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.ArrayList;
import java.util.List;

public class SyncGroupSettingListType {

    private List<SyncGroupSettingType> syncGroupSetting = new ArrayList<>();

    public List<SyncGroupSettingType> getSyncGroupSetting() {
        return syncGroupSetting;
    }

    public void setSyncGroupSetting(List<SyncGroupSettingType> syncGroupSetting) {
        this.syncGroupSetting = syncGroupSetting;
    }

    /**
     * Returns false both for a null list passed to the setter and for an empty list.
     */
    public boolean hasSyncGroupSetting() {
        return syncGroupSetting != null && !syncGroupSetting.isEmpty();
    }
}
