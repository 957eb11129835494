package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

public class PairingResponse {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration registration;

    public String getXSDschemaName() {
        return "vehicleManagement";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration getRegistration() {
        return registration;
    }

    public void setRegistration(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration registration) {
        this.registration = registration;
    }

    public boolean hasRegistration() {
        return registration != null;
    }
}
