/*
 * Response message for sync group creation; it wraps a SyncGroupListType under the schema name
 * returned by getXSDschemaName.
 */
package domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

public class CreateSyncGroupsResponse {

    private SyncGroupListType syncGroupListResponse;

    /**
     * Differs from the request's name only by the Response suffix, which keeps the two messages
     * apart.
     */
    public String getXSDschemaName() {
        return "psoSyncGroupListResponse";
    }

    public SyncGroupListType getSyncGroupListResponse() {
        return syncGroupListResponse;
    }

    public void setSyncGroupListResponse(SyncGroupListType syncGroupListResponse) {
        this.syncGroupListResponse = syncGroupListResponse;
    }

    public boolean hasSyncGroupListResponse() {
        return syncGroupListResponse != null;
    }
}
