/*
 * Top-level tuning info response: one body object with the returned values, plus a fixed schema
 * name for the message.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse;

public class TuningInfoResponse {

    private TuningInfoResponseType tuningInfoResponse;

    public String getXSDschemaName() {
        return "onlineUpdateTuningInfoResponse";
    }

    public TuningInfoResponseType getTuningInfoResponse() {
        return tuningInfoResponse;
    }

    public void setTuningInfoResponse(TuningInfoResponseType tuningInfoResponse) {
        this.tuningInfoResponse = tuningInfoResponse;
    }

    /**
     * Only null counts as missing; the body's own fields may still be unset.
     */
    public boolean hasTuningInfoResponse() {
        return tuningInfoResponse != null;
    }
}
