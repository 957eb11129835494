/*
 * Top-level message for a batch of status updates: one body object, stored in statusUpdates, plus
 * a fixed schema name.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest;

public class StatusUpdateRequest {

    private StatusUpdateRequestType statusUpdates;

    public String getXSDschemaName() {
        return "onlineUpdateStatusUpdatesRequest";
    }

    public StatusUpdateRequestType getStatusUpdates() {
        return statusUpdates;
    }

    public void setStatusUpdates(StatusUpdateRequestType statusUpdates) {
        this.statusUpdates = statusUpdates;
    }

    /**
     * True for any set body, even one whose list is empty.
     */
    public boolean hasStatusUpdates() {
        return statusUpdates != null;
    }
}
