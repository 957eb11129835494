/*
 * Holds the status block of a plug-and-charge update request: an activation state, a hardware type
 * string, an implementation flag, four counts and a two-part software version. Object fields count
 * as present when non-null. Each primitive field has a paired boolean that only its setter turns
 * on, so a reader can tell an unset zero or false from one that was actually sent. Check the has
 * methods before the getters, because an unset primitive reads as 0 or false.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

public class PncStatusInfoType {

    private StateType activationStatus;
    private String hardwareType;
    private boolean implementationStatus;
    /**
     * Presence flag for implementationStatus; without it a false value could not be told apart
     * from an absent one.
     */
    private boolean hasImplementationStatusValue;
    private long numberSupportedContractChains;
    private boolean hasNumberSupportedContractChainsValue;
    private long numberSupportedPeRoots;
    private boolean hasNumberSupportedPeRootsValue;
    private long numberSupportedV2GRoots;
    private boolean hasNumberSupportedV2GRootsValue;
    private long softwareVersionMajor;
    private boolean hasSoftwareVersionMajorValue;
    private long softwareVersionMinor;
    private boolean hasSoftwareVersionMinorValue;

    public StateType getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(StateType activationStatus) {
        this.activationStatus = activationStatus;
    }

    /**
     * Only the reference is checked, so presence says nothing about the text the StateType holds.
     */
    public boolean hasActivationStatus() {
        return activationStatus != null;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public boolean hasHardwareType() {
        return hardwareType != null;
    }

    public boolean getImplementationStatus() {
        return implementationStatus;
    }

    public void setImplementationStatus(boolean implementationStatus) {
        this.implementationStatus = implementationStatus;
        // The flag is set even when the value is false. So setImplementationStatus(false) makes
        // hasImplementationStatus() return true while getImplementationStatus() returns false.
        this.hasImplementationStatusValue = true;
    }

    public boolean hasImplementationStatus() {
        return hasImplementationStatusValue;
    }

    public long getNumberSupportedContractChains() {
        return numberSupportedContractChains;
    }

    public void setNumberSupportedContractChains(long numberSupportedContractChains) {
        this.numberSupportedContractChains = numberSupportedContractChains;
        // No flag is ever cleared. Once set, hasNumberSupportedContractChains() stays true for the
        // life of this object, and a call with 0 still counts as present.
        this.hasNumberSupportedContractChainsValue = true;
    }

    public boolean hasNumberSupportedContractChains() {
        return hasNumberSupportedContractChainsValue;
    }

    public long getNumberSupportedPeRoots() {
        return numberSupportedPeRoots;
    }

    public void setNumberSupportedPeRoots(long numberSupportedPeRoots) {
        this.numberSupportedPeRoots = numberSupportedPeRoots;
        this.hasNumberSupportedPeRootsValue = true;
    }

    public boolean hasNumberSupportedPeRoots() {
        return hasNumberSupportedPeRootsValue;
    }

    public long getNumberSupportedV2GRoots() {
        return numberSupportedV2GRoots;
    }

    public void setNumberSupportedV2GRoots(long numberSupportedV2GRoots) {
        this.numberSupportedV2GRoots = numberSupportedV2GRoots;
        this.hasNumberSupportedV2GRootsValue = true;
    }

    public boolean hasNumberSupportedV2GRoots() {
        return hasNumberSupportedV2GRootsValue;
    }

    public long getSoftwareVersionMajor() {
        return softwareVersionMajor;
    }

    public void setSoftwareVersionMajor(long softwareVersionMajor) {
        this.softwareVersionMajor = softwareVersionMajor;
        // Major and minor carry separate flags, so one part can be present without the other. For
        // example, calling only setSoftwareVersionMajor(3) gives hasSoftwareVersionMajor() true
        // and hasSoftwareVersionMinor() false, with getSoftwareVersionMinor() returning 0.
        this.hasSoftwareVersionMajorValue = true;
    }

    public boolean hasSoftwareVersionMajor() {
        return hasSoftwareVersionMajorValue;
    }

    public long getSoftwareVersionMinor() {
        return softwareVersionMinor;
    }

    public void setSoftwareVersionMinor(long softwareVersionMinor) {
        this.softwareVersionMinor = softwareVersionMinor;
        this.hasSoftwareVersionMinorValue = true;
    }

    public boolean hasSoftwareVersionMinor() {
        return hasSoftwareVersionMinorValue;
    }
}
