package domain.backend.mbb.v1.models.personalization.psosyncgrouplist;

public class CreateSyncGroupsRequest {

    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType syncGroupList;

    public String getXSDschemaName() {
        return "psoSyncGroupList";
    }

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType getSyncGroupList() {
        return syncGroupList;
    }

    public void setSyncGroupList(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType syncGroupList) {
        this.syncGroupList = syncGroupList;
    }

    public boolean hasSyncGroupList() {
        return syncGroupList != null;
    }
}
