/*
 * Holds a certificate and an MSISDN as boxed Byte lists, plus a list of ServiceType entries. The
 * two byte lists start null and count as present once set to any non-null list, even an empty one.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class CertificateVkmsType {

    private List<Byte> certificate;
    private List<Byte> MSISDN;
    /**
     * Starts as an empty list, so entries can be added through getService without calling the
     * setter. hasService stays false until the list holds at least one entry.
     */
    private List<ServiceType> service = new ArrayList<>();

    public List<Byte> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<Byte> certificate) {
        this.certificate = certificate;
    }

    public boolean hasCertificate() {
        return certificate != null;
    }

    public List<Byte> getMSISDN() {
        return MSISDN;
    }

    public void setMSISDN(List<Byte> MSISDN) {
        this.MSISDN = MSISDN;
    }

    public boolean hasMSISDN() {
        return MSISDN != null;
    }

    public List<ServiceType> getService() {
        return service;
    }

    public void setService(List<ServiceType> service) {
        this.service = service;
    }

    public boolean hasService() {
        return service != null && !service.isEmpty();
    }
}
