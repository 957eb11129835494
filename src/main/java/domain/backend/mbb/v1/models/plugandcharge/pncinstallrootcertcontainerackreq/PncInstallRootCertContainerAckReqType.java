/*
 * Holds a root-cert-container install acknowledgement: a response code that counts as absent when
 * null, and a session counter with its own presence flag.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;

public class PncInstallRootCertContainerAckReqType {

    private ResponseCodeType responseCode;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Null is the only absent state; any non-null code, whatever its text, counts as present.
     */
    public boolean hasResponseCode() {
        return responseCode != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    /**
     * Storing any value, including 0, marks the counter present for good.
     */
    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }
}
