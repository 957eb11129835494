/*
 * Wraps a list of SyncGroupSettingsDataType records that starts empty; the getter hands out the
 * live list, so additions made through it show up here.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.ArrayList;
import java.util.List;

public class SyncGroupSettingsDataListType {

    private List<SyncGroupSettingsDataType> syncGroupSettingsData = new ArrayList<>();

    public List<SyncGroupSettingsDataType> getSyncGroupSettingsData() {
        return syncGroupSettingsData;
    }

    public void setSyncGroupSettingsData(List<SyncGroupSettingsDataType> syncGroupSettingsData) {
        this.syncGroupSettingsData = syncGroupSettingsData;
    }

    /**
     * A null list and an empty list both count as absent.
     */
    public boolean hasSyncGroupSettingsData() {
        return syncGroupSettingsData != null && !syncGroupSettingsData.isEmpty();
    }
}
