/*
 * Describes a diagnosis blacklist violation by two optional numbers, nodeAddress and rdid.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class DiagnosisBlacklistViolationType {

    private long nodeAddress;
    /**
     * Each flag is raised only by its own setter and never lowered, so the has methods tell an
     * unset field from an explicit 0.
     */
    private boolean hasNodeAddressValue;
    private long rdid;
    private boolean hasRdidValue;

    public long getNodeAddress() {
        return nodeAddress;
    }

    public void setNodeAddress(long nodeAddress) {
        this.nodeAddress = nodeAddress;
        this.hasNodeAddressValue = true;
    }

    public boolean hasNodeAddress() {
        return hasNodeAddressValue;
    }

    public long getRdid() {
        return rdid;
    }

    public void setRdid(long rdid) {
        this.rdid = rdid;
        this.hasRdidValue = true;
    }

    public boolean hasRdid() {
        return hasRdidValue;
    }
}
