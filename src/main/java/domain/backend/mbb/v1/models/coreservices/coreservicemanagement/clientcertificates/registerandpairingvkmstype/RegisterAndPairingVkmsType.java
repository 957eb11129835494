package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype;

public class RegisterAndPairingVkmsType {

    private long activationReason;
    private boolean hasActivationReasonValue;
    private String CSRContainer;
    private domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType ecuCapability;

    public long getActivationReason() {
        return activationReason;
    }

    public void setActivationReason(long activationReason) {
        this.activationReason = activationReason;
        this.hasActivationReasonValue = true;
    }

    public boolean hasActivationReason() {
        return hasActivationReasonValue;
    }

    public String getCSRContainer() {
        return CSRContainer;
    }

    public void setCSRContainer(String CSRContainer) {
        this.CSRContainer = CSRContainer;
    }

    public boolean hasCSRContainer() {
        return CSRContainer != null;
    }

    public domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }
}
