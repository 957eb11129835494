/*
 * Holds the fields of a key-pair delete job. Reference fields count as absent while they are null.
 * The primitive counter cannot be null, so it gets a separate presence flag that only its setter
 * turns on.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob;

import java.util.ArrayList;
import java.util.List;

public class PncDeleteVehicleKeyPairJobType {

    private ActionIdType actionId;
    /**
     * The setter stores the caller's list reference as given. Later changes to that list show
     * through the getter, and an empty list still counts as present.
     */
    private List<Byte> ocspResponse;
    private List<Byte> ocspSignerCert;
    private long sessionCounterMbb;
    /**
     * Marks sessionCounterMbb as set, because a plain long cannot tell an unset counter from a
     * zero. For example, a new object returns 0 with has false; after setSessionCounterMbb(0) it
     * returns 0 with has true.
     */
    private boolean hasSessionCounterMbbValue;

    public ActionIdType getActionId() {
        return actionId;
    }

    public void setActionId(ActionIdType actionId) {
        this.actionId = actionId;
    }

    public boolean hasActionId() {
        return actionId != null;
    }

    public List<Byte> getOcspResponse() {
        return ocspResponse;
    }

    public void setOcspResponse(List<Byte> ocspResponse) {
        this.ocspResponse = ocspResponse;
    }

    public boolean hasOcspResponse() {
        return ocspResponse != null;
    }

    public List<Byte> getOcspSignerCert() {
        return ocspSignerCert;
    }

    public void setOcspSignerCert(List<Byte> ocspSignerCert) {
        this.ocspSignerCert = ocspSignerCert;
    }

    public boolean hasOcspSignerCert() {
        return ocspSignerCert != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    /**
     * Sets the value and the flag together, and nothing in this class clears the flag afterwards.
     */
    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    /**
     * Use this, not a check for zero, to decide whether the counter was supplied.
     */
    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }
}
