/*
 * Top-level status request message: it holds one body object of status updates and names its
 * schema with a fixed string.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

public class OnlineUpdateStatusRequest {

    private OnlineUpdateStatusRequestType onlineUpdateStatusRequest;

    public String getXSDschemaName() {
        return "onlineUpdateStatusRequest";
    }

    public OnlineUpdateStatusRequestType getOnlineUpdateStatusRequest() {
        return onlineUpdateStatusRequest;
    }

    public void setOnlineUpdateStatusRequest(OnlineUpdateStatusRequestType onlineUpdateStatusRequest) {
        this.onlineUpdateStatusRequest = onlineUpdateStatusRequest;
    }

    /**
     * Only null counts as absent; a body with an empty update list still makes this true.
     */
    public boolean hasOnlineUpdateStatusRequest() {
        return onlineUpdateStatusRequest != null;
    }
}
