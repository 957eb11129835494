/*
 * Request body for vehicle certificate creation, combining two byte payloads (an authentication
 * code and a signing request), two identifier strings and a session counter. Byte payloads and
 * strings count as present when non-null, while the long counter uses a flag that its setter sets.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq;

import java.util.ArrayList;
import java.util.List;

public class PncCreateVehicleCertReqType {

    /**
     * Null by default; the has-method tests only for null, so an empty byte list is reported as
     * present.
     */
    private List<Byte> authenticationCode;
    private String obcSerialNumber;
    private String rootCertContainerId;
    private long sessionCounterPncEcu;
    private boolean hasSessionCounterPncEcuValue;
    private List<Byte> vehicleCertSigningReq;

    public List<Byte> getAuthenticationCode() {
        return authenticationCode;
    }

    public void setAuthenticationCode(List<Byte> authenticationCode) {
        this.authenticationCode = authenticationCode;
    }

    public boolean hasAuthenticationCode() {
        return authenticationCode != null;
    }

    public String getObcSerialNumber() {
        return obcSerialNumber;
    }

    /**
     * Stored as given without trimming or validation, so an empty string counts as present.
     */
    public void setObcSerialNumber(String obcSerialNumber) {
        this.obcSerialNumber = obcSerialNumber;
    }

    public boolean hasObcSerialNumber() {
        return obcSerialNumber != null;
    }

    public String getRootCertContainerId() {
        return rootCertContainerId;
    }

    public void setRootCertContainerId(String rootCertContainerId) {
        this.rootCertContainerId = rootCertContainerId;
    }

    public boolean hasRootCertContainerId() {
        return rootCertContainerId != null;
    }

    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    /**
     * The flag stays true after the first call, and the class has no method to mark the counter
     * unset again.
     */
    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
        this.hasSessionCounterPncEcuValue = true;
    }

    public boolean hasSessionCounterPncEcu() {
        return hasSessionCounterPncEcuValue;
    }

    public List<Byte> getVehicleCertSigningReq() {
        return vehicleCertSigningReq;
    }

    public void setVehicleCertSigningReq(List<Byte> vehicleCertSigningReq) {
        this.vehicleCertSigningReq = vehicleCertSigningReq;
    }

    public boolean hasVehicleCertSigningReq() {
        return vehicleCertSigningReq != null;
    }
}
