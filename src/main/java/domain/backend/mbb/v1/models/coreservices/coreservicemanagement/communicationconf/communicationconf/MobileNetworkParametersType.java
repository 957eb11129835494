/*
 * Describes one mobile network setup: APN names and credentials, an authentication type, an
 * automatic-operator switch and an operator list, three numeric timing values, a PDP type and an
 * SMSC string. Object and string fields count as present when they are non-null. The boolean and
 * long fields each carry a companion flag that only their setter raises, so the defaults false and
 * 0 are not mistaken for values that were actually set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

public class MobileNetworkParametersType {

    private String APN;
    private String APN2;
    private APNAuthTypeType APNAuthType;
    private String APNPassword;
    private String APNUser;
    private boolean GSMAutomaticOperator;
    /**
     * Raised by setGSMAutomaticOperator and never cleared. Until then both getGSMAutomaticOperator
     * and hasGSMAutomaticOperator return false, even though false may also be a real value.
     */
    private boolean hasGSMAutomaticOperatorValue;
    /**
     * Kept independently of GSMAutomaticOperator; nothing in this class checks that a list is
     * present only when automatic selection is off.
     */
    private GSMOperatorListType GSMOperatorList;
    /**
     * The three long timing values below share one scheme: the setter stores the number and raises
     * the matching flag. For example, setPDPTimeout(0) makes hasPDPTimeout() true with value 0,
     * while an untouched object reports false and 0. No unit or range is enforced here.
     */
    private long networkTimeoutLength;
    private boolean hasNetworkTimeoutLengthValue;
    private long PDPGraceTime;
    private boolean hasPDPGraceTimeValue;
    private long PDPTimeout;
    private boolean hasPDPTimeoutValue;
    private PDPTypeType PDPType;
    private String SMSC;

    public String getAPN() {
        return APN;
    }

    public void setAPN(String APN) {
        this.APN = APN;
    }

    public boolean hasAPN() {
        return APN != null;
    }

    public String getAPN2() {
        return APN2;
    }

    public void setAPN2(String APN2) {
        this.APN2 = APN2;
    }

    public boolean hasAPN2() {
        return APN2 != null;
    }

    public APNAuthTypeType getAPNAuthType() {
        return APNAuthType;
    }

    public void setAPNAuthType(APNAuthTypeType APNAuthType) {
        this.APNAuthType = APNAuthType;
    }

    public boolean hasAPNAuthType() {
        return APNAuthType != null;
    }

    public String getAPNPassword() {
        return APNPassword;
    }

    public void setAPNPassword(String APNPassword) {
        this.APNPassword = APNPassword;
    }

    public boolean hasAPNPassword() {
        return APNPassword != null;
    }

    public String getAPNUser() {
        return APNUser;
    }

    public void setAPNUser(String APNUser) {
        this.APNUser = APNUser;
    }

    public boolean hasAPNUser() {
        return APNUser != null;
    }

    /**
     * Named get rather than is, and returns the raw field. Callers should check
     * hasGSMAutomaticOperator first to learn whether false was set or is only the default.
     */
    public boolean getGSMAutomaticOperator() {
        return GSMAutomaticOperator;
    }

    public void setGSMAutomaticOperator(boolean GSMAutomaticOperator) {
        this.GSMAutomaticOperator = GSMAutomaticOperator;
        this.hasGSMAutomaticOperatorValue = true;
    }

    public boolean hasGSMAutomaticOperator() {
        return hasGSMAutomaticOperatorValue;
    }

    public GSMOperatorListType getGSMOperatorList() {
        return GSMOperatorList;
    }

    public void setGSMOperatorList(GSMOperatorListType GSMOperatorList) {
        this.GSMOperatorList = GSMOperatorList;
    }

    public boolean hasGSMOperatorList() {
        return GSMOperatorList != null;
    }

    public long getNetworkTimeoutLength() {
        return networkTimeoutLength;
    }

    public void setNetworkTimeoutLength(long networkTimeoutLength) {
        this.networkTimeoutLength = networkTimeoutLength;
        this.hasNetworkTimeoutLengthValue = true;
    }

    public boolean hasNetworkTimeoutLength() {
        return hasNetworkTimeoutLengthValue;
    }

    public long getPDPGraceTime() {
        return PDPGraceTime;
    }

    public void setPDPGraceTime(long PDPGraceTime) {
        this.PDPGraceTime = PDPGraceTime;
        this.hasPDPGraceTimeValue = true;
    }

    public boolean hasPDPGraceTime() {
        return hasPDPGraceTimeValue;
    }

    public long getPDPTimeout() {
        return PDPTimeout;
    }

    public void setPDPTimeout(long PDPTimeout) {
        this.PDPTimeout = PDPTimeout;
        this.hasPDPTimeoutValue = true;
    }

    public boolean hasPDPTimeout() {
        return hasPDPTimeoutValue;
    }

    public PDPTypeType getPDPType() {
        return PDPType;
    }

    public void setPDPType(PDPTypeType PDPType) {
        this.PDPType = PDPType;
    }

    public boolean hasPDPType() {
        return PDPType != null;
    }

    public String getSMSC() {
        return SMSC;
    }

    public void setSMSC(String SMSC) {
        this.SMSC = SMSC;
    }

    public boolean hasSMSC() {
        return SMSC != null;
    }
}
