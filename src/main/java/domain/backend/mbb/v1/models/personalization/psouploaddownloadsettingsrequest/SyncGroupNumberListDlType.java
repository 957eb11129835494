/*
 * Holds a list of sync group numbers as boxed Longs; the list starts empty and the setter replaces
 * it as a whole.
 */
package domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest;

import java.util.ArrayList;
import java.util.List;

public class SyncGroupNumberListDlType {

    private List<Long> syncGroupNumber = new ArrayList<>();

    public List<Long> getSyncGroupNumber() {
        return syncGroupNumber;
    }

    public void setSyncGroupNumber(List<Long> syncGroupNumber) {
        this.syncGroupNumber = syncGroupNumber;
    }

    /**
     * A null list and an empty list both count as absent.
     */
    public boolean hasSyncGroupNumber() {
        return syncGroupNumber != null && !syncGroupNumber.isEmpty();
    }
}
