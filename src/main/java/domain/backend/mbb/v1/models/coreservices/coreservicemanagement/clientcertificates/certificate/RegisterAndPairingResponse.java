package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate;

public class RegisterAndPairingResponse {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType certificate;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType getCertificate() {
        return certificate;
    }

    public void setCertificate(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType certificate) {
        this.certificate = certificate;
    }

    public boolean hasCertificate() {
        return certificate != null;
    }
}
