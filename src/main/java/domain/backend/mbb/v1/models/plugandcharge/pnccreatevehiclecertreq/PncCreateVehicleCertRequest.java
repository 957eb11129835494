/*
 * Outer request message that wraps one PncCreateVehicleCertReqType body, which stays null until
 * set, and names its schema through getXSDschemaName.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq;

public class PncCreateVehicleCertRequest {

    private PncCreateVehicleCertReqType pncCreateVehicleCertReq;

    public String getXSDschemaName() {
        return "pncCreateVehicleCertReq";
    }

    public PncCreateVehicleCertReqType getPncCreateVehicleCertReq() {
        return pncCreateVehicleCertReq;
    }

    public void setPncCreateVehicleCertReq(PncCreateVehicleCertReqType pncCreateVehicleCertReq) {
        this.pncCreateVehicleCertReq = pncCreateVehicleCertReq;
    }

    /**
     * Checks only the wrapper; the fields inside the body have their own has-methods.
     */
    public boolean hasPncCreateVehicleCertReq() {
        return pncCreateVehicleCertReq != null;
    }
}
