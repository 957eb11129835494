/*
 * Outer request message that wraps a PncDeleteVehicleKeyPairAckReqType body and names its schema
 * through getXSDschemaName.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq;

public class PncDeleteVehicleKeyPairAckRequest {

    private PncDeleteVehicleKeyPairAckReqType pncDeleteVehicleKeyPairAckReq;

    public String getXSDschemaName() {
        return "pncDeleteVehicleKeyPairAckReq";
    }

    public PncDeleteVehicleKeyPairAckReqType getPncDeleteVehicleKeyPairAckReq() {
        return pncDeleteVehicleKeyPairAckReq;
    }

    public void setPncDeleteVehicleKeyPairAckReq(PncDeleteVehicleKeyPairAckReqType pncDeleteVehicleKeyPairAckReq) {
        this.pncDeleteVehicleKeyPairAckReq = pncDeleteVehicleKeyPairAckReq;
    }

    /**
     * Checks only that a body is assigned, so a body with no fields set still returns true.
     */
    public boolean hasPncDeleteVehicleKeyPairAckReq() {
        return pncDeleteVehicleKeyPairAckReq != null;
    }
}
