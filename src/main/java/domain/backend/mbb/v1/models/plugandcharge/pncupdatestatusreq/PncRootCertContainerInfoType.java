/*
 * Holds one root cert container entry: an id plus two status values. Each counts as present
 * exactly when it is non-null, with no further check.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

public class PncRootCertContainerInfoType {

    /**
     * Any non-null string, including an empty one, makes hasId return true.
     */
    private String id;
    private StateType reportUnknownStatus;
    private StatusType status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public StateType getReportUnknownStatus() {
        return reportUnknownStatus;
    }

    public void setReportUnknownStatus(StateType reportUnknownStatus) {
        this.reportUnknownStatus = reportUnknownStatus;
    }

    public boolean hasReportUnknownStatus() {
        return reportUnknownStatus != null;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }

    /**
     * Only a null check; status and reportUnknownStatus are reported independently of each other.
     */
    public boolean hasStatus() {
        return status != null;
    }
}
