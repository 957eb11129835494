/*
 * Outer response message that wraps one PncCreateVehicleCertResType body; getXSDschemaName returns
 * its schema name and hasPncCreateVehicleCertRes reports whether the body was set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres;

public class PncCreateVehicleCertResponse {

    private PncCreateVehicleCertResType pncCreateVehicleCertRes;

    /**
     * Differs from the request's name only in the Res versus Req suffix.
     */
    public String getXSDschemaName() {
        return "pncCreateVehicleCertRes";
    }

    public PncCreateVehicleCertResType getPncCreateVehicleCertRes() {
        return pncCreateVehicleCertRes;
    }

    public void setPncCreateVehicleCertRes(PncCreateVehicleCertResType pncCreateVehicleCertRes) {
        this.pncCreateVehicleCertRes = pncCreateVehicleCertRes;
    }

    public boolean hasPncCreateVehicleCertRes() {
        return pncCreateVehicleCertRes != null;
    }
}
