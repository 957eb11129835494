/*
 * Wraps one optional License under the constant schema name "licenseManagement", which it shares
 * with the four data-less license request classes. hasLicense is true only when the License is
 * non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;

public class LicenseResponse {

    private License license;

    public String getXSDschemaName() {
        return "licenseManagement";
    }

    public License getLicense() {
        return license;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public boolean hasLicense() {
        return license != null;
    }
}
