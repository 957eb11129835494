/*
 * Holds up to four MCCMNC strings and four operator strings in fixed numbered slots, each with its
 * own getter, setter and null check. The slots are independent. Nothing here pairs MCCMNC1 with
 * operator1 or requires the slots to be filled in order, so slot 3 may be set while slot 1 is
 * empty.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

public class GSMOperatorListType {

    /**
     * Each slot counts as present whenever it is non-null, so an empty string still makes its has
     * method return true. Passing null to the setter clears the slot.
     */
    private String MCCMNC1;
    private String MCCMNC2;
    private String MCCMNC3;
    private String MCCMNC4;
    /**
     * The operator slots follow the same null-means-absent rule as the MCCMNC slots above.
     */
    private String operator1;
    private String operator2;
    private String operator3;
    private String operator4;

    public String getMCCMNC1() {
        return MCCMNC1;
    }

    public void setMCCMNC1(String MCCMNC1) {
        this.MCCMNC1 = MCCMNC1;
    }

    public boolean hasMCCMNC1() {
        return MCCMNC1 != null;
    }

    public String getMCCMNC2() {
        return MCCMNC2;
    }

    public void setMCCMNC2(String MCCMNC2) {
        this.MCCMNC2 = MCCMNC2;
    }

    public boolean hasMCCMNC2() {
        return MCCMNC2 != null;
    }

    public String getMCCMNC3() {
        return MCCMNC3;
    }

    public void setMCCMNC3(String MCCMNC3) {
        this.MCCMNC3 = MCCMNC3;
    }

    public boolean hasMCCMNC3() {
        return MCCMNC3 != null;
    }

    public String getMCCMNC4() {
        return MCCMNC4;
    }

    public void setMCCMNC4(String MCCMNC4) {
        this.MCCMNC4 = MCCMNC4;
    }

    public boolean hasMCCMNC4() {
        return MCCMNC4 != null;
    }

    public String getOperator1() {
        return operator1;
    }

    public void setOperator1(String operator1) {
        this.operator1 = operator1;
    }

    public boolean hasOperator1() {
        return operator1 != null;
    }

    public String getOperator2() {
        return operator2;
    }

    public void setOperator2(String operator2) {
        this.operator2 = operator2;
    }

    public boolean hasOperator2() {
        return operator2 != null;
    }

    public String getOperator3() {
        return operator3;
    }

    public void setOperator3(String operator3) {
        this.operator3 = operator3;
    }

    public boolean hasOperator3() {
        return operator3 != null;
    }

    public String getOperator4() {
        return operator4;
    }

    public void setOperator4(String operator4) {
        this.operator4 = operator4;
    }

    public boolean hasOperator4() {
        return operator4 != null;
    }
}
