/*
 * Top-level body of a plug-and-charge status update request, grouping contract, root-certificate
 * container, status and vehicle certificate blocks with a session counter. Each nested block is
 * optional and counts as present by a null check; the counter uses a separate flag set by its
 * setter.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

public class PncUpdateStatusReqType {

    private PncContractInfoType pncContractInfo;
    private PncRootCertContainerInfoType pncRootCertContainerInfo;
    private PncStatusInfoType pncStatusInfo;
    private PncVehicleCertInfoType pncVehicleCertInfo;
    /**
     * Defaults to 0, and 0 is also a value a sender can set, so read it only after
     * hasSessionCounterPncEcu() returns true.
     */
    private long sessionCounterPncEcu;
    private boolean hasSessionCounterPncEcuValue;

    public PncContractInfoType getPncContractInfo() {
        return pncContractInfo;
    }

    /**
     * Passing null removes the block again, so hasPncContractInfo() turns false; the counter flag
     * has no such way back.
     */
    public void setPncContractInfo(PncContractInfoType pncContractInfo) {
        this.pncContractInfo = pncContractInfo;
    }

    public boolean hasPncContractInfo() {
        return pncContractInfo != null;
    }

    public PncRootCertContainerInfoType getPncRootCertContainerInfo() {
        return pncRootCertContainerInfo;
    }

    public void setPncRootCertContainerInfo(PncRootCertContainerInfoType pncRootCertContainerInfo) {
        this.pncRootCertContainerInfo = pncRootCertContainerInfo;
    }

    public boolean hasPncRootCertContainerInfo() {
        return pncRootCertContainerInfo != null;
    }

    public PncStatusInfoType getPncStatusInfo() {
        return pncStatusInfo;
    }

    public void setPncStatusInfo(PncStatusInfoType pncStatusInfo) {
        this.pncStatusInfo = pncStatusInfo;
    }

    public boolean hasPncStatusInfo() {
        return pncStatusInfo != null;
    }

    public PncVehicleCertInfoType getPncVehicleCertInfo() {
        return pncVehicleCertInfo;
    }

    public void setPncVehicleCertInfo(PncVehicleCertInfoType pncVehicleCertInfo) {
        this.pncVehicleCertInfo = pncVehicleCertInfo;
    }

    public boolean hasPncVehicleCertInfo() {
        return pncVehicleCertInfo != null;
    }

    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
        // Marks the counter present whatever the value, so setSessionCounterPncEcu(0) gives
        // hasSessionCounterPncEcu() true; no method clears it again.
        this.hasSessionCounterPncEcuValue = true;
    }

    public boolean hasSessionCounterPncEcu() {
        return hasSessionCounterPncEcuValue;
    }
}
