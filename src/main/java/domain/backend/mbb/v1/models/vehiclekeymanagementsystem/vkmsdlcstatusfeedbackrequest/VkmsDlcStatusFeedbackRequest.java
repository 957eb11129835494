/*
 * Top-level status feedback request message: wraps one feedback request type and returns a
 * constant schema name.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

public class VkmsDlcStatusFeedbackRequest {

    private VkmsDlcStatusFeedbackRequestType vkmsDlcStatusFeedbackRequest;

    public String getXSDschemaName() {
        return "vkmsDlcStatusFeedbackRequest";
    }

    public VkmsDlcStatusFeedbackRequestType getVkmsDlcStatusFeedbackRequest() {
        return vkmsDlcStatusFeedbackRequest;
    }

    public void setVkmsDlcStatusFeedbackRequest(VkmsDlcStatusFeedbackRequestType vkmsDlcStatusFeedbackRequest) {
        this.vkmsDlcStatusFeedbackRequest = vkmsDlcStatusFeedbackRequest;
    }

    /**
     * Only a null check; it says nothing about which fields of the wrapped type are set.
     */
    public boolean hasVkmsDlcStatusFeedbackRequest() {
        return vkmsDlcStatusFeedbackRequest != null;
    }
}
