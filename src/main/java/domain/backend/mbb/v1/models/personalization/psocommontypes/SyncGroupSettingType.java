/*
 * Pairs a setting id with a data description value; both are longs, each with a flag that records
 * whether it was ever set.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

public class SyncGroupSettingType {

    private long dataDescription;
    private boolean hasDataDescriptionValue;
    private long settingId;
    private boolean hasSettingIdValue;

    /**
     * Returns 0 when setDataDescription was never called; check hasDataDescription to tell that
     * case apart from a stored 0.
     */
    public long getDataDescription() {
        return dataDescription;
    }

    public void setDataDescription(long dataDescription) {
        this.dataDescription = dataDescription;
        this.hasDataDescriptionValue = true;
    }

    public boolean hasDataDescription() {
        return hasDataDescriptionValue;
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
}
