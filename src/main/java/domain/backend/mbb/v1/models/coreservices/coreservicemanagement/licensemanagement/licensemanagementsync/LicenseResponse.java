package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

public class LicenseResponse {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License license;

    public String getXSDschemaName() {
        return "licenseManagement";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License getLicense() {
        return license;
    }

    public void setLicense(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License license) {
        this.license = license;
    }

    public boolean hasLicense() {
        return license != null;
    }
}
