/*
 * Request message for creating sync groups; it holds one SyncGroupListType and names its schema
 * through getXSDschemaName.
 */
package domain.backend.mbb.v1.models.personalization.psosyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

public class CreateSyncGroupsRequest {

    private SyncGroupListType syncGroupList;

    public String getXSDschemaName() {
        return "psoSyncGroupList";
    }

    public SyncGroupListType getSyncGroupList() {
        return syncGroupList;
    }

    public void setSyncGroupList(SyncGroupListType syncGroupList) {
        this.syncGroupList = syncGroupList;
    }

    /**
     * Only checks the wrapper for null, not whether it contains any groups.
     */
    public boolean hasSyncGroupList() {
        return syncGroupList != null;
    }
}
