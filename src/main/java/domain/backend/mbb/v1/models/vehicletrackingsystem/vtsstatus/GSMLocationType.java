/*
 * Holds cell-network location fields: three longs that each carry a has-flag set by their setters,
 * and two Strings whose presence is judged by null. Test each has-method before its getter,
 * because an unset long reads as 0, just like a stored 0.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

public class GSMLocationType {

    private long CID;
    /**
     * Raised by setCID and lowered by no method, so hasCID stays true once set.
     */
    private boolean hasCIDValue;
    private long LAC;
    private boolean hasLACValue;
    private String MCC;
    private String MNC;
    private long TA;
    private boolean hasTAValue;

    public long getCID() {
        return CID;
    }

    public void setCID(long CID) {
        this.CID = CID;
        this.hasCIDValue = true;
    }

    public boolean hasCID() {
        return hasCIDValue;
    }

    public long getLAC() {
        return LAC;
    }

    public void setLAC(long LAC) {
        this.LAC = LAC;
        this.hasLACValue = true;
    }

    public boolean hasLAC() {
        return hasLACValue;
    }

    public String getMCC() {
        return MCC;
    }

    public void setMCC(String MCC) {
        this.MCC = MCC;
    }

    public boolean hasMCC() {
        return MCC != null;
    }

    public String getMNC() {
        return MNC;
    }

    public void setMNC(String MNC) {
        this.MNC = MNC;
    }

    public boolean hasMNC() {
        return MNC != null;
    }

    public long getTA() {
        return TA;
    }

    public void setTA(long TA) {
        this.TA = TA;
        this.hasTAValue = true;
    }

    public boolean hasTA() {
        return hasTAValue;
    }
}
