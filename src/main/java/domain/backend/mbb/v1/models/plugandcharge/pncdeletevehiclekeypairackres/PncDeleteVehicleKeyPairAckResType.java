/*
 * Response body for the key pair deletion acknowledgement that carries only a session counter; the
 * setter sets its flag, which tells an unset counter apart from 0.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres;

public class PncDeleteVehicleKeyPairAckResType {

    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;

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
