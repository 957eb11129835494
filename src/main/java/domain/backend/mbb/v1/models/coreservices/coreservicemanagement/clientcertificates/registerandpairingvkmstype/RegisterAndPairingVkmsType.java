/*
 * Holds a numeric activation reason, a CSRContainer string and an EcuCapabilityType imported from
 * the vkmscommontypes package. Because activationReason is a long, a separate flag records whether
 * it was set; the two reference fields count as present when non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;

public class RegisterAndPairingVkmsType {

    private long activationReason;
    /**
     * Raised by setActivationReason and never cleared. An explicitly set reason of 0 therefore
     * reads as present, while an unset field also returns 0 from the getter.
     */
    private boolean hasActivationReasonValue;
    private String CSRContainer;
    private EcuCapabilityType ecuCapability;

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

    public EcuCapabilityType getEcuCapability() {
        return ecuCapability;
    }

    public void setEcuCapability(EcuCapabilityType ecuCapability) {
        this.ecuCapability = ecuCapability;
    }

    public boolean hasEcuCapability() {
        return ecuCapability != null;
    }
}
