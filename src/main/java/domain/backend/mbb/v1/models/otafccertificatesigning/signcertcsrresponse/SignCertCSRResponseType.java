/*
 * Signing response body with a certificate and a challenge. Both are byte lists that start null
 * and are stored and returned by reference, not copied.
 */
package domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse;

import java.util.ArrayList;
import java.util.List;

public class SignCertCSRResponseType {

    private List<Byte> certificate;
    private List<Byte> challenge;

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

    /**
     * True for any non-null list, including an empty one.
     */
    public boolean hasChallenge() {
        return challenge != null;
    }
}
