package domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse;

public class CreateSyncGroupsResponse {

    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType syncGroupListResponse;

    public String getXSDschemaName() {
        return "psoSyncGroupListResponse";
    }

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType getSyncGroupListResponse() {
        return syncGroupListResponse;
    }

    public void setSyncGroupListResponse(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType syncGroupListResponse) {
        this.syncGroupListResponse = syncGroupListResponse;
    }

    public boolean hasSyncGroupListResponse() {
        return syncGroupListResponse != null;
    }
}
