/*
 * Top-level request message that holds a SyncGroupListType for the expiration-extension call and
 * is tagged with its schema name.
 */
package domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

public class ExtendSyncGroupsExpirationRequest {

    private SyncGroupListType extSyncGroupList;

    /**
     * A constant root name that identifies which schema this message maps to; the response class
     * returns a different one.
     */
    public String getXSDschemaName() {
        return "psoExtSyncGroupList";
    }

    public SyncGroupListType getExtSyncGroupList() {
        return extSyncGroupList;
    }

    public void setExtSyncGroupList(SyncGroupListType extSyncGroupList) {
        this.extSyncGroupList = extSyncGroupList;
    }

    public boolean hasExtSyncGroupList() {
        return extSyncGroupList != null;
    }
}
