/*
 * Holds the certificate reply's byte payloads as boxed Byte lists, plus one numeric device id and
 * a list of ServiceType entries. The byte-list fields start as null, and their has-methods test
 * only for null, so an empty list counts as present. The service list starts empty, and hasService
 * needs at least one element. protocolDeviceId has its own presence flag because a long cannot be
 * null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class CertificateType {

    /**
     * Setters store the caller's list by reference, so later changes to that list show through the
     * getter.
     */
    private List<Byte> certificate;
    private List<Byte> challenge;
    private List<Byte> MSISDN;
    private long protocolDeviceId;
    private boolean hasProtocolDeviceIdValue;
    private List<Byte> SMSKey;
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

    public List<Byte> getChallenge() {
        return challenge;
    }

    public void setChallenge(List<Byte> challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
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

    public long getProtocolDeviceId() {
        return protocolDeviceId;
    }

    public void setProtocolDeviceId(long protocolDeviceId) {
        this.protocolDeviceId = protocolDeviceId;
        this.hasProtocolDeviceIdValue = true;
    }

    public boolean hasProtocolDeviceId() {
        return hasProtocolDeviceIdValue;
    }

    public List<Byte> getSMSKey() {
        return SMSKey;
    }

    public void setSMSKey(List<Byte> SMSKey) {
        this.SMSKey = SMSKey;
    }

    public boolean hasSMSKey() {
        return SMSKey != null;
    }

    public List<ServiceType> getService() {
        return service;
    }

    public void setService(List<ServiceType> service) {
        this.service = service;
    }

    public boolean hasService() {
        // Returns false both after setService(null) and for the default empty list, so these two
        // cases cannot be told apart here.
        return service != null && !service.isEmpty();
    }
}
