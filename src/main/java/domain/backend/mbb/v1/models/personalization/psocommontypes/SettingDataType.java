/*
 * One setting: a numeric id, a factory-setting flag and a byte-list value. The id and the flag are
 * primitives, each with a separate presence flag set by its setter. The value list starts null and
 * counts as present whenever it is non-null.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.ArrayList;
import java.util.List;

public class SettingDataType {

    private boolean isFactorySetting;
    /**
     * Without this flag, an unset isFactorySetting and one set to false would both read as false.
     */
    private boolean hasIsFactorySettingValue;
    private long settingId;
    private boolean hasSettingIdValue;
    private List<Byte> value;

    public boolean getIsFactorySetting() {
        return isFactorySetting;
    }

    public void setIsFactorySetting(boolean isFactorySetting) {
        this.isFactorySetting = isFactorySetting;
        this.hasIsFactorySettingValue = true;
    }

    public boolean hasIsFactorySetting() {
        return hasIsFactorySettingValue;
    }

    public long getSettingId() {
        return settingId;
    }

    public void setSettingId(long settingId) {
        this.settingId = settingId;
        this.hasSettingIdValue = true;
    }

    public boolean hasSettingId() {
        return hasSettingIdValue;
    }

    public List<Byte> getValue() {
        return value;
    }

    public void setValue(List<Byte> value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
