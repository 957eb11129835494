/*
 * Job record for vehicle certificate creation: a response code, a session counter with its own
 * presence flag, and a certificate container held as a list of boxed bytes.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;

import java.util.ArrayList;
import java.util.List;

public class PncCreateVehicleCertJobType {

    private ResponseCodeType responseCode;
    private long sessionCounterPncEcu;
    private boolean hasSessionCounterPncEcuValue;
    /**
     * Starts null rather than empty, so hasVehicleCertContainer is false until a list is set, and
     * an empty list set here still counts as present.
     */
    private List<Byte> vehicleCertContainer;

    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    public boolean hasResponseCode() {
        return responseCode != null;
    }

    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    /**
     * Stores the counter and marks it present, so 0 counts as a value that was set.
     */
    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
        this.hasSessionCounterPncEcuValue = true;
    }

    public boolean hasSessionCounterPncEcu() {
        return hasSessionCounterPncEcuValue;
    }

    public List<Byte> getVehicleCertContainer() {
        return vehicleCertContainer;
    }

    public void setVehicleCertContainer(List<Byte> vehicleCertContainer) {
        this.vehicleCertContainer = vehicleCertContainer;
    }

    public boolean hasVehicleCertContainer() {
        return vehicleCertContainer != null;
    }
}
