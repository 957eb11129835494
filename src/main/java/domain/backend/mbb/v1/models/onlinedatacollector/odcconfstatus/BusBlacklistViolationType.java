/*
 * Describes a bus blacklist violation through a BusTypeType text value and two optional numbers,
 * the channel and the PDU ID.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

public class BusBlacklistViolationType {

    private BusTypeType busType;
    private long channel;
    /**
     * Each numeric field has its own flag set by its own setter, so channel and pduId can be
     * present independently; for example, calling only setPduId(7) leaves hasChannel false and
     * getChannel returning 0.
     */
    private boolean hasChannelValue;
    private long pduId;
    private boolean hasPduIdValue;

    public BusTypeType getBusType() {
        return busType;
    }

    public void setBusType(BusTypeType busType) {
        this.busType = busType;
    }

    public boolean hasBusType() {
        return busType != null;
    }

    public long getChannel() {
        return channel;
    }

    public void setChannel(long channel) {
        this.channel = channel;
        this.hasChannelValue = true;
    }

    public boolean hasChannel() {
        return hasChannelValue;
    }

    public long getPduId() {
        return pduId;
    }

    public void setPduId(long pduId) {
        this.pduId = pduId;
        this.hasPduIdValue = true;
    }

    public boolean hasPduId() {
        return hasPduIdValue;
    }
}
