/*
 * Holds three byte payloads as boxed Byte lists, each null until set. Each has-method checks only
 * for null, so an empty list counts as present. Each setter keeps the caller's list rather than a
 * copy, so later changes to that list show through the getter.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import java.util.ArrayList;
import java.util.List;

public class CAIRequest {

    private List<Byte> certificate;
    private List<Byte> challenge;
    private List<Byte> ECFP;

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

    public List<Byte> getECFP() {
        return ECFP;
    }

    public void setECFP(List<Byte> ECFP) {
        this.ECFP = ECFP;
    }

    public boolean hasECFP() {
        return ECFP != null;
    }
}
