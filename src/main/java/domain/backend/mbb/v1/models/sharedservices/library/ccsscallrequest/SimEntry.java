/*
 * Describes one SIM card with six optional fields: home land register, ICCID, IMSI, an MSISDN
 * object, an operator ID and a roaming status. Each has method is a null test, so empty strings
 * count as present and setting null removes a field.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

public class SimEntry {

    private String homeLandRegister;
    private String iccid;
    private String imsi;
    private MsisdnType msisdn;
    private String operatorID;
    /**
     * RoamingStatus wraps any text passed to fromString, so no fixed set of allowed states is
     * enforced here.
     */
    private RoamingStatus roamingStatus;

    public String getHomeLandRegister() {
        return homeLandRegister;
    }

    public void setHomeLandRegister(String homeLandRegister) {
        this.homeLandRegister = homeLandRegister;
    }

    public boolean hasHomeLandRegister() {
        return homeLandRegister != null;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public boolean hasIccid() {
        return iccid != null;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public boolean hasImsi() {
        return imsi != null;
    }

    public MsisdnType getMsisdn() {
        return msisdn;
    }

    /**
     * Stored by reference, so later changes to the MsisdnType are seen through this entry.
     */
    public void setMsisdn(MsisdnType msisdn) {
        this.msisdn = msisdn;
    }

    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public boolean hasOperatorID() {
        return operatorID != null;
    }

    public RoamingStatus getRoamingStatus() {
        return roamingStatus;
    }

    public void setRoamingStatus(RoamingStatus roamingStatus) {
        this.roamingStatus = roamingStatus;
    }

    public boolean hasRoamingStatus() {
        return roamingStatus != null;
    }
}
