package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

public class PairingRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType pairing;

    public String getXSDschemaName() {
        return "vehicleManagement";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType getPairing() {
        return pairing;
    }

    public void setPairing(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType pairing) {
        this.pairing = pairing;
    }

    public boolean hasPairing() {
        return pairing != null;
    }
}
