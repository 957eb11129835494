/*
 * Status request body that keeps the status updates in a list that starts empty.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.ArrayList;
import java.util.List;

public class OnlineUpdateStatusRequestType {

    private List<StatusUpdate> statusUpdate = new ArrayList<>();

    public List<StatusUpdate> getStatusUpdate() {
        return statusUpdate;
    }

    public void setStatusUpdate(List<StatusUpdate> statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    /**
     * False when the list is null or has no entries.
     */
    public boolean hasStatusUpdate() {
        return statusUpdate != null && !statusUpdate.isEmpty();
    }
}
