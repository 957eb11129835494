package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq;

public class PncDeleteVehicleKeyPairAckReqType {

    private domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType responseCode;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

    public domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    public boolean hasResponseCode() {
        return responseCode != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }
}
