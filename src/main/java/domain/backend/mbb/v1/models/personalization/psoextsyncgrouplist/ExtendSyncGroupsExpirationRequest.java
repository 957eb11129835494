package domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist;

public class ExtendSyncGroupsExpirationRequest {

    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType extSyncGroupList;

    public String getXSDschemaName() {
        return "psoExtSyncGroupList";
    }

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType getExtSyncGroupList() {
        return extSyncGroupList;
    }

    public void setExtSyncGroupList(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType extSyncGroupList) {
        this.extSyncGroupList = extSyncGroupList;
    }

    public boolean hasExtSyncGroupList() {
        return extSyncGroupList != null;
    }
}
