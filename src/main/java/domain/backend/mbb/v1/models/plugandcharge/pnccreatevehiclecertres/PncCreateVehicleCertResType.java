/*
 * Response body for vehicle certificate creation that carries only the session counter; its flag
 * records whether the counter was set, because an unset counter reads as 0.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres;

public class PncCreateVehicleCertResType {

    private long sessionCounterPncEcu;
    private boolean hasSessionCounterPncEcuValue;

    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
        this.hasSessionCounterPncEcuValue = true;
    }

    public boolean hasSessionCounterPncEcu() {
        return hasSessionCounterPncEcuValue;
    }
}
