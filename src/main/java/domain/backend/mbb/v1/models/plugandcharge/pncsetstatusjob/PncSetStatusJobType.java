/*
 * Holds a set-status job: two text-based status values that count as absent while null, and a
 * session counter. The counter has a separate presence flag, because a long cannot be null.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

public class PncSetStatusJobType {

    /**
     * Like unknownRootCertStatus, this holds the text value as given. Any string builds a value,
     * so nothing here limits it to a fixed set.
     */
    private PncActivationStatusType pncActivationStatus;
    private long sessionCounterMbb;
    private boolean hasSessionCounterMbbValue;
    private UnknownRootCertStatusType unknownRootCertStatus;

    public PncActivationStatusType getPncActivationStatus() {
        return pncActivationStatus;
    }

    /**
     * Passing null makes hasPncActivationStatus false.
     */
    public void setPncActivationStatus(PncActivationStatusType pncActivationStatus) {
        this.pncActivationStatus = pncActivationStatus;
    }

    public boolean hasPncActivationStatus() {
        return pncActivationStatus != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    /**
     * For example, setSessionCounterMbb(0) makes the getter return 0 with has true, whereas an
     * untouched object returns 0 with has false.
     */
    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
        this.hasSessionCounterMbbValue = true;
    }

    public boolean hasSessionCounterMbb() {
        return hasSessionCounterMbbValue;
    }

    public UnknownRootCertStatusType getUnknownRootCertStatus() {
        return unknownRootCertStatus;
    }

    public void setUnknownRootCertStatus(UnknownRootCertStatusType unknownRootCertStatus) {
        this.unknownRootCertStatus = unknownRootCertStatus;
    }

    /**
     * Only a null check; the wrapped text is not inspected.
     */
    public boolean hasUnknownRootCertStatus() {
        return unknownRootCertStatus != null;
    }
}
