/*
 * Vehicle certificate details for the status update: an id, a status value and a validity window
 * given as two Calendar values, each optional and present only when non-null.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

import java.util.Calendar;

public class PncVehicleCertInfoType {

    private Calendar certValidityEnd;
    private Calendar certValidityStart;
    private String id;
    private StatusType status;

    public Calendar getCertValidityEnd() {
        return certValidityEnd;
    }

    /**
     * The Calendar is stored as given and returned as the same object, so changing it later
     * through either reference changes this field too. Start and end are set independently, and
     * nothing compares them.
     */
    public void setCertValidityEnd(Calendar certValidityEnd) {
        this.certValidityEnd = certValidityEnd;
    }

    public boolean hasCertValidityEnd() {
        return certValidityEnd != null;
    }

    public Calendar getCertValidityStart() {
        return certValidityStart;
    }

    public void setCertValidityStart(Calendar certValidityStart) {
        this.certValidityStart = certValidityStart;
    }

    public boolean hasCertValidityStart() {
        return certValidityStart != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
