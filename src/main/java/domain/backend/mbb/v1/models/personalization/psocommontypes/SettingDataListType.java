/*
 * Holds setting entries in a list that starts empty.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.ArrayList;
import java.util.List;

public class SettingDataListType {

    private List<SettingDataType> settingData = new ArrayList<>();

    public List<SettingDataType> getSettingData() {
        return settingData;
    }

    public void setSettingData(List<SettingDataType> settingData) {
        this.settingData = settingData;
    }

    /**
     * False for a null list and for an empty one, so a cleared list reads as having no settings.
     */
    public boolean hasSettingData() {
        return settingData != null && !settingData.isEmpty();
    }
}
