package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing;

public class RegisterAndPairingRequestCAI {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType registerAndPairing;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType getRegisterAndPairing() {
        return registerAndPairing;
    }

    public void setRegisterAndPairing(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType registerAndPairing) {
        this.registerAndPairing = registerAndPairing;
    }

    public boolean hasRegisterAndPairing() {
        return registerAndPairing != null;
    }
}
