/*
 * Groups the register-and-pairing request data: a nested CAIRequest, an EcuCapabilityType from
 * this package, IMEI and IMSI strings, and a Vin. Every field is a nullable reference whose
 * has-method is a null check, so nested objects are reported present even when their own fields
 * are empty.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;

public class RegisterAndPairingType {

    /**
     * The field shares its name with its type. In expressions, such as the getter's return, the
     * name resolves to this field; in declarations it resolves to the class.
     */
    private CAIRequest CAIRequest;
    private EcuCapabilityType ecuCapability;
    private String IMEI;
    private String IMSI;
    private Vin vin;

    public CAIRequest getCAIRequest() {
        return CAIRequest;
    }

    public void setCAIRequest(CAIRequest CAIRequest) {
        this.CAIRequest = CAIRequest;
    }

    public boolean hasCAIRequest() {
        return CAIRequest != null;
    }

    public EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public boolean hasIMEI() {
        return IMEI != null;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public boolean hasIMSI() {
        return IMSI != null;
    }

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}
