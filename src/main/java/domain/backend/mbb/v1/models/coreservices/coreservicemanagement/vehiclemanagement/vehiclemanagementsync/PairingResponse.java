/*
 * Wraps one Registration, which holds challenge, username and version, under the schema name
 * "vehicleManagement". The registration starts null, and hasRegistration reports whether one is
 * present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;

public class PairingResponse {

    private Registration registration;

    public String getXSDschemaName() {
        return "vehicleManagement";
    }

    public Registration getRegistration() {
        return registration;
    }

    public void setRegistration(Registration registration) {
        this.registration = registration;
    }

    public boolean hasRegistration() {
        return registration != null;
    }
}
