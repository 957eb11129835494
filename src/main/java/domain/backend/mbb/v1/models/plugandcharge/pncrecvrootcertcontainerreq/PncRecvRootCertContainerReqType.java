/*
 * Holds a request for a root cert container: a string id that counts as absent when null, and a
 * session counter with its own presence flag.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq;

public class PncRecvRootCertContainerReqType {

    private String rootCertContainerId;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

    public String getRootCertContainerId() {
        return rootCertContainerId;
    }

    public void setRootCertContainerId(String rootCertContainerId) {
        this.rootCertContainerId = rootCertContainerId;
    }

    /**
     * An empty string is non-null, so it counts as present here.
     */
    public boolean hasRootCertContainerId() {
        return rootCertContainerId != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    /**
     * Sets the value and the flag in one step. There is no way to unset the counter afterwards.
     */
    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }
}
