/*
 * Holds sync group entries in a list that starts empty; hasSyncGroup is false when the list is
 * null or empty.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.ArrayList;
import java.util.List;

public class SyncGroupListType {

    private List<SyncGroupType> syncGroup = new ArrayList<>();

    public List<SyncGroupType> getSyncGroup() {
        return syncGroup;
    }

    public void setSyncGroup(List<SyncGroupType> syncGroup) {
        this.syncGroup = syncGroup;
    }

    public boolean hasSyncGroup() {
        return syncGroup != null && !syncGroup.isEmpty();
    }
}
