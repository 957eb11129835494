/*
 * Wraps one RegisterAndPairingType for the clientCertificates schema, whose fixed name
 * getXSDschemaName returns. hasRegisterAndPairing is a null check, so a RegisterAndPairingType
 * that is set but entirely empty still counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;

public class RegisterAndPairingRequestCAI {

    private RegisterAndPairingType registerAndPairing;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public RegisterAndPairingType getRegisterAndPairing() {
        return registerAndPairing;
    }

    public void setRegisterAndPairing(RegisterAndPairingType registerAndPairing) {
        this.registerAndPairing = registerAndPairing;
    }

    public boolean hasRegisterAndPairing() {
        return registerAndPairing != null;
    }
}
