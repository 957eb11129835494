/*
 * Top-level response message for the expiration-extension call; it wraps the same
 * SyncGroupListType that the request uses, under a field of its own.
 */
package domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

public class ExtendSyncGroupsExpirationResponse {

    private SyncGroupListType extSyncGroupListResponse;

    public String getXSDschemaName() {
        return "psoExtSyncGroupListResponse";
    }

    public SyncGroupListType getExtSyncGroupListResponse() {
        return extSyncGroupListResponse;
    }

    public void setExtSyncGroupListResponse(SyncGroupListType extSyncGroupListResponse) {
        this.extSyncGroupListResponse = extSyncGroupListResponse;
    }

    /**
     * False until setExtSyncGroupListResponse is given a non-null list.
     */
    public boolean hasExtSyncGroupListResponse() {
        return extSyncGroupListResponse != null;
    }
}
