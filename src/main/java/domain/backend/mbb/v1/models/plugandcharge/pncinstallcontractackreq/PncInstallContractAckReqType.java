/*
 * Holds an install-contract acknowledgement with a response code and two numeric fields. Each
 * numeric field pairs a long with a boolean that only its setter sets, while responseCode is
 * absent whenever it is null.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;

public class PncInstallContractAckReqType {

    private long contractMemoryIndex;
    /**
     * Stays false until setContractMemoryIndex runs, so an index of 0 that was actually supplied
     * can be told apart from one that was never set.
     */
    private boolean hasContractMemoryIndexValue;
    private ResponseCodeType responseCode;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

    public long getContractMemoryIndex() {
        return contractMemoryIndex;
    }

    /**
     * Any long is accepted, including negative values, because no range check is done here.
     */
    public void setContractMemoryIndex(long contractMemoryIndex) {
        this.contractMemoryIndex = contractMemoryIndex;
        this.hasContractMemoryIndexValue = true;
    }

    /**
     * Returns the flag only; the stored index is left unread.
     */
    public boolean hasContractMemoryIndex() {
        return hasContractMemoryIndexValue;
    }

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Null means absent. Setting null again makes this return false.
     */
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
