/*
 * Holds sync group metadata entries in a list that starts empty and is returned by reference, so
 * callers can add to it in place.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.ArrayList;
import java.util.List;

public class SyncGroupMetaDataListType {

    private List<SyncGroupMetaDataType> syncGroupMetaData = new ArrayList<>();

    public List<SyncGroupMetaDataType> getSyncGroupMetaData() {
        return syncGroupMetaData;
    }

    public void setSyncGroupMetaData(List<SyncGroupMetaDataType> syncGroupMetaData) {
        this.syncGroupMetaData = syncGroupMetaData;
    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasSyncGroupMetaData() {
        return syncGroupMetaData != null && !syncGroupMetaData.isEmpty();
    }
}
