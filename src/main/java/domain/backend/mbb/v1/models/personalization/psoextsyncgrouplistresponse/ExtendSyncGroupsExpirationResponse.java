package domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse;

public class ExtendSyncGroupsExpirationResponse {

    private domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType extSyncGroupListResponse;

    public String getXSDschemaName() {
        return "psoExtSyncGroupListResponse";
    }

    public domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType getExtSyncGroupListResponse() {
        return extSyncGroupListResponse;
    }

    public void setExtSyncGroupListResponse(domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType extSyncGroupListResponse) {
        this.extSyncGroupListResponse = extSyncGroupListResponse;
    }

    public boolean hasExtSyncGroupListResponse() {
        return extSyncGroupListResponse != null;
    }
}
