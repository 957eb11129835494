/*
 * Top-level challenge response message that wraps one response type, whose challenge is a list of
 * Byte values, and names its schema.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

public class VkmsDlcChallengeResponse {

    private VkmsDlcChallengeResponseType vkmsDlcChallengeResponse;

    /**
     * Constant result; it does not depend on whether the wrapped response is set.
     */
    public String getXSDschemaName() {
        return "vkmsDlcChallengeResponse";
    }

    public VkmsDlcChallengeResponseType getVkmsDlcChallengeResponse() {
        return vkmsDlcChallengeResponse;
    }

    public void setVkmsDlcChallengeResponse(VkmsDlcChallengeResponseType vkmsDlcChallengeResponse) {
        this.vkmsDlcChallengeResponse = vkmsDlcChallengeResponse;
    }

    public boolean hasVkmsDlcChallengeResponse() {
        return vkmsDlcChallengeResponse != null;
    }
}
