/*
 * Top-level challenge request message: wraps one request type holding a Vin and reports a constant
 * schema name.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

public class VkmsDlcChallengeRequest {

    /**
     * The field shares the class name; it is absent until set, and setting null makes
     * hasVkmsDlcChallengeRequest false again.
     */
    private VkmsDlcChallengeRequestType vkmsDlcChallengeRequest;

    public String getXSDschemaName() {
        return "vkmsDlcChallengeRequest";
    }

    public VkmsDlcChallengeRequestType getVkmsDlcChallengeRequest() {
        return vkmsDlcChallengeRequest;
    }

    public void setVkmsDlcChallengeRequest(VkmsDlcChallengeRequestType vkmsDlcChallengeRequest) {
        this.vkmsDlcChallengeRequest = vkmsDlcChallengeRequest;
    }

    public boolean hasVkmsDlcChallengeRequest() {
        return vkmsDlcChallengeRequest != null;
    }
}
