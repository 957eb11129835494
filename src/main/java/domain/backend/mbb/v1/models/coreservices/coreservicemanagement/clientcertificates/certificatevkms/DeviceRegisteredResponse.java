package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms;

public class DeviceRegisteredResponse {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType certificateVkms;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType getCertificateVkms() {
        return certificateVkms;
    }

    public void setCertificateVkms(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType certificateVkms) {
        this.certificateVkms = certificateVkms;
    }

    public boolean hasCertificateVkms() {
        return certificateVkms != null;
    }
}
