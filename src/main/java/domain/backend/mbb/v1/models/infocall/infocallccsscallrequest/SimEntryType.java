/*
 * Describes one SIM entry with five optional strings, a nested MsisdnType and a RoamingStatusType.
 * Every field is an object reference, so each has method is a null check and no field needs a
 * separate presence flag.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

public class SimEntryType {

    private String homeLandRegister;
    private String iccid;
    private String imsi;
    /**
     * Held as a MsisdnType rather than a String, so hasMsisdn only says the wrapper exists; its
     * two inner strings may still be null.
     */
    private MsisdnType msisdn;
    private String operatorId;
    private RoamingStatusType roamingStatus;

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

    public void setMsisdn(MsisdnType msisdn) {
        this.msisdn = msisdn;
    }

    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public boolean hasOperatorId() {
        return operatorId != null;
    }

    public RoamingStatusType getRoamingStatus() {
        return roamingStatus;
    }

    public void setRoamingStatus(RoamingStatusType roamingStatus) {
        // RoamingStatusType.fromString accepts any text, including null, so a roaming status
        // reported present may still wrap null, and its toString then returns null.
        this.roamingStatus = roamingStatus;
    }

    public boolean hasRoamingStatus() {
        return roamingStatus != null;
    }
}
