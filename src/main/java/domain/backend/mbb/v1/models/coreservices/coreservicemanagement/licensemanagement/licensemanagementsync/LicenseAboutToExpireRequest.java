/*
 * Carries no data and only reports the constant schema name "licenseManagement".
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

public class LicenseAboutToExpireRequest {

    public String getXSDschemaName() {
        return "licenseManagement";
    }
}
