/*
 * Wraps one PairingType and reports the schema name "vehicleManagement". The pairing starts null,
 * and hasPairing tells whether a value is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;

public class PairingRequest {

    private PairingType pairing;

    public String getXSDschemaName() {
        return "vehicleManagement";
    }

    public PairingType getPairing() {
        return pairing;
    }

    public void setPairing(PairingType pairing) {
        this.pairing = pairing;
    }

    public boolean hasPairing() {
        return pairing != null;
    }
}
