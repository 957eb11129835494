/*
 * Holds the dealer details of a function test confirmation: a numeric dealer code, a dealer name
 * and a second code kept as text.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation;

public class VtsFunctionTestConfirmationType {

    private long dealerCode;
    /**
     * Raised by setDealerCode, so a dealer code of 0 that was set is told apart from no code at
     * all. The two text fields rely on null checks instead.
     */
    private boolean hasDealerCodeValue;
    private String dealerName;
    private String XDealerCode;

    public long getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(long dealerCode) {
        this.dealerCode = dealerCode;
        this.hasDealerCodeValue = true;
    }

    public boolean hasDealerCode() {
        return hasDealerCodeValue;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public boolean hasDealerName() {
        return dealerName != null;
    }

    public String getXDealerCode() {
        return XDealerCode;
    }

    public void setXDealerCode(String XDealerCode) {
        this.XDealerCode = XDealerCode;
    }

    public boolean hasXDealerCode() {
        return XDealerCode != null;
    }
}
