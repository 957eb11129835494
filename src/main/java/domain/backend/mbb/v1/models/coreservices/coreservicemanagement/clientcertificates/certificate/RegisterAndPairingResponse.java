/*
 * Wraps one CertificateType for the clientCertificates schema. hasCertificate is a null check, so
 * it says nothing about whether the certificate's own fields are filled.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;

public class RegisterAndPairingResponse {

    private CertificateType certificate;

    public String getXSDschemaName() {
        return "clientCertificates";
    }

    public CertificateType getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateType certificate) {
        this.certificate = certificate;
    }

    public boolean hasCertificate() {
        return certificate != null;
    }
}
