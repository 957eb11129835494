/*
 * Dataplan notification job with an optional popup service ID string and an optional numeric
 * status.
 */
package domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob;

public class NotifyCustomerDataplanJobType {

    private String popupServiceID;
    private long status;
    /**
     * Raised only by setStatus, so hasStatus separates a status that was never given from an
     * explicit 0.
     */
    private boolean hasStatusValue;

    public String getPopupServiceID() {
        return popupServiceID;
    }

    public void setPopupServiceID(String popupServiceID) {
        this.popupServiceID = popupServiceID;
    }

    public boolean hasPopupServiceID() {
        return popupServiceID != null;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
        this.hasStatusValue = true;
    }

    public boolean hasStatus() {
        return hasStatusValue;
    }
}
