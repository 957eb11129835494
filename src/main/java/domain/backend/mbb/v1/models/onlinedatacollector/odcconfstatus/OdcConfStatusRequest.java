/*
 * Top-level message that pairs a fixed schema name with one optional OdcConfStatusType; the name
 * is returned even when no status is set.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class OdcConfStatusRequest {

    private OdcConfStatusType odcConfStatus;

    public String getXSDschemaName() {
        return "odcConfStatus";
    }

    public OdcConfStatusType getOdcConfStatus() {
        return odcConfStatus;
    }

    public void setOdcConfStatus(OdcConfStatusType odcConfStatus) {
        this.odcConfStatus = odcConfStatus;
    }

    public boolean hasOdcConfStatus() {
        return odcConfStatus != null;
    }
}
