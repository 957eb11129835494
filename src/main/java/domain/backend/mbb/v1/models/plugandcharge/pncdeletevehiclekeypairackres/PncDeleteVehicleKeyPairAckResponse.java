/*
 * Holds one pncDeleteVehicleKeyPairAckRes payload as a whole message. The payload starts out null
 * and stays null until the setter is called, and the has method reports exactly that.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres;

public class PncDeleteVehicleKeyPairAckResponse {

    private PncDeleteVehicleKeyPairAckResType pncDeleteVehicleKeyPairAckRes;

    /**
     * Returns the same constant string on every call, whether or not the payload has been set.
     */
    public String getXSDschemaName() {
        return "pncDeleteVehicleKeyPairAckRes";
    }

    public PncDeleteVehicleKeyPairAckResType getPncDeleteVehicleKeyPairAckRes() {
        return pncDeleteVehicleKeyPairAckRes;
    }

    public void setPncDeleteVehicleKeyPairAckRes(PncDeleteVehicleKeyPairAckResType pncDeleteVehicleKeyPairAckRes) {
        this.pncDeleteVehicleKeyPairAckRes = pncDeleteVehicleKeyPairAckRes;
    }

    public boolean hasPncDeleteVehicleKeyPairAckRes() {
        return pncDeleteVehicleKeyPairAckRes != null;
    }
}
