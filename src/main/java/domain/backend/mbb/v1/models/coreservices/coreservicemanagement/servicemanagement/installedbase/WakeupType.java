/*
 * Carries network and device identifiers (ICCID, eUICC ID, IMEI, IMSI, MSISDN) plus DENIEDCALL and
 * SMS values. All seven are plain strings that default to null and are tested for presence only by
 * a null check; no format or length is validated.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

public class WakeupType {

    /**
     * Upper-case field names give accessors such as getDENIEDCALL and getSMS that keep the same
     * case.
     */
    private String DENIEDCALL;
    /**
     * euiccid and iccid are separate fields, so both can be present at once.
     */
    private String euiccid;
    private String iccid;
    private String imei;
    private String imsi;
    private String msisdn;
    private String SMS;

    public String getDENIEDCALL() {
        return DENIEDCALL;
    }

    public void setDENIEDCALL(String DENIEDCALL) {
        this.DENIEDCALL = DENIEDCALL;
    }

    public boolean hasDENIEDCALL() {
        return DENIEDCALL != null;
    }

    public String getEuiccid() {
        return euiccid;
    }

    public void setEuiccid(String euiccid) {
        this.euiccid = euiccid;
    }

    public boolean hasEuiccid() {
        return euiccid != null;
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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean hasImei() {
        return imei != null;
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

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public String getSMS() {
        return SMS;
    }

    public void setSMS(String SMS) {
        this.SMS = SMS;
    }

    public boolean hasSMS() {
        return SMS != null;
    }
}
