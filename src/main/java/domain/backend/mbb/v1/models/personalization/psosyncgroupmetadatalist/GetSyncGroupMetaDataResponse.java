/*
 * Response message that carries a SyncGroupMetaDataListType, which stays null until set, and
 * returns its schema name.
 */
package domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;

public class GetSyncGroupMetaDataResponse {

    private SyncGroupMetaDataListType syncGroupMetaDataList;

    /**
     * Returns the same name as the request class, so this name alone does not tell the request and
     * the response apart.
     */
    public String getXSDschemaName() {
        return "psoSyncGroupMetaDataList";
    }

    public SyncGroupMetaDataListType getSyncGroupMetaDataList() {
        return syncGroupMetaDataList;
    }

    public void setSyncGroupMetaDataList(SyncGroupMetaDataListType syncGroupMetaDataList) {
        this.syncGroupMetaDataList = syncGroupMetaDataList;
    }

    public boolean hasSyncGroupMetaDataList() {
        return syncGroupMetaDataList != null;
    }
}
