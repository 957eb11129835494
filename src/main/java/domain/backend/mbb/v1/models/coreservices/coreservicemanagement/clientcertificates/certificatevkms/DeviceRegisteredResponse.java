/*
 * Wraps one CertificateVkmsType for the clientCertificates schema. The schema name is a fixed
 * string, and hasCertificateVkms is a plain null check on the single field.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;

public class DeviceRegisteredResponse {

    private CertificateVkmsType certificateVkms;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public CertificateVkmsType getCertificateVkms() {
        return certificateVkms;
    }

    public void setCertificateVkms(CertificateVkmsType certificateVkms) {
        this.certificateVkms = certificateVkms;
    }

    public boolean hasCertificateVkms() {
        return certificateVkms != null;
    }
}
