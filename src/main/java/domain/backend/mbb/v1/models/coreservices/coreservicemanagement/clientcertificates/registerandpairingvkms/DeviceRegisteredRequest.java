/*
 * Wraps one RegisterAndPairingVkmsType for the clientCertificates schema, and
 * hasRegisterAndPairingVkms checks only for null. Its payload uses the EcuCapabilityType from the
 * vkmscommontypes package, not the one from registerandpairingtype that RegisterAndPairingType
 * uses.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;

public class DeviceRegisteredRequest {

    private RegisterAndPairingVkmsType registerAndPairingVkms;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public RegisterAndPairingVkmsType getRegisterAndPairingVkms() {
        return registerAndPairingVkms;
    }

    public void setRegisterAndPairingVkms(RegisterAndPairingVkmsType registerAndPairingVkms) {
        this.registerAndPairingVkms = registerAndPairingVkms;
    }

    public boolean hasRegisterAndPairingVkms() {
        return registerAndPairingVkms != null;
    }
}
