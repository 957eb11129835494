/*
 * Top-level tuning info request: it holds one body object, which carries the ECU list, and reports
 * a fixed schema name for the message.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

public class TuningInfoRequest {

    private TuningInfoRequestType tuningInfoRequest;

    public String getXSDschemaName() {
        return "onlineUpdateTuningInfoRequest";
    }

    public TuningInfoRequestType getTuningInfoRequest() {
        return tuningInfoRequest;
    }

    public void setTuningInfoRequest(TuningInfoRequestType tuningInfoRequest) {
        this.tuningInfoRequest = tuningInfoRequest;
    }

    /**
     * False until a body is set.
     */
    public boolean hasTuningInfoRequest() {
        return tuningInfoRequest != null;
    }
}
