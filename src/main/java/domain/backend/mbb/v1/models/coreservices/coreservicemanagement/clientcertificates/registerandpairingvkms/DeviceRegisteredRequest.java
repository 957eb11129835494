package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms;

public class DeviceRegisteredRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType registerAndPairingVkms;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType getRegisterAndPairingVkms() {
        return registerAndPairingVkms;
    }

    public void setRegisterAndPairingVkms(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType registerAndPairingVkms) {
        this.registerAndPairingVkms = registerAndPairingVkms;
    }

    public boolean hasRegisterAndPairingVkms() {
        return registerAndPairingVkms != null;
    }
}
