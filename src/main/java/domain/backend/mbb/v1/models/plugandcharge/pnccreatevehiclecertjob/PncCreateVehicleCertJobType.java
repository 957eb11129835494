package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob;

import java.util.ArrayList;
import java.util.List;

public class PncCreateVehicleCertJobType {

    private domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType responseCode;
    private long sessionCounterPncEcu;
    private boolean hasSessionCounterPncEcuValue;
    private List<Byte> vehicleCertContainer;

    public domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    public boolean hasResponseCode() {
        return responseCode != null;
    }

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
