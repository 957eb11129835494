/*
 * Carries a result: a numeric error code and pairing status, each flagged when set, plus an
 * optional error description and an optional Car2XData result that count as present when non-null.
 * Because the numeric fields default to 0, callers should check hasErrorCode and hasPairingStatus
 * rather than compare against 0.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

public class Return {

    private long errorCode;
    private boolean hasErrorCodeValue;
    private String errorDesc;
    private long pairingStatus;
    private boolean hasPairingStatusValue;
    private Car2XData xmlResult;

    /**
     * Returns 0 when setErrorCode was never called.
     */
    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
        this.hasErrorCodeValue = true;
    }

    public boolean hasErrorCode() {
        return hasErrorCodeValue;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public boolean hasErrorDesc() {
        return errorDesc != null;
    }

    public long getPairingStatus() {
        return pairingStatus;
    }

    public void setPairingStatus(long pairingStatus) {
        this.pairingStatus = pairingStatus;
        this.hasPairingStatusValue = true;
    }

    public boolean hasPairingStatus() {
        return hasPairingStatusValue;
    }

    public Car2XData getXmlResult() {
        return xmlResult;
    }

    public void setXmlResult(Car2XData xmlResult) {
        this.xmlResult = xmlResult;
    }

    public boolean hasXmlResult() {
        return xmlResult != null;
    }
}
