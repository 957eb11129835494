package domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist;

public class GetSyncGroupMetaDataResponse {

    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType syncGroupMetaDataList;

    public String getXSDschemaName() {
        return "psoSyncGroupMetaDataList";
    }

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType getSyncGroupMetaDataList() {
        return syncGroupMetaDataList;
    }

    public void setSyncGroupMetaDataList(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType syncGroupMetaDataList) {
        this.syncGroupMetaDataList = syncGroupMetaDataList;
    }

    public boolean hasSyncGroupMetaDataList() {
        return syncGroupMetaDataList != null;
    }
}
