/*
 * Holds four strings for a truststore update job: a CA certificate signature, a
 * register-and-pairing URI, and a truststore location split into a relative URL and a service id.
 * Each field starts null, and its has-method tests only for null, so an empty string counts as
 * present. No URI or URL parsing happens here, so values pass through unchanged.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

public class UpdateTruststoreJob {

    private String caCertSignature;
    private String registerAndPairingURI;
    /**
     * Stored separately from truststoreURLServiceID; nothing in this class combines the two into
     * one location.
     */
    private String truststoreURLRelativeURL;
    private String truststoreURLServiceID;

    public String getCaCertSignature() {
        return caCertSignature;
    }

    public void setCaCertSignature(String caCertSignature) {
        this.caCertSignature = caCertSignature;
    }

    public boolean hasCaCertSignature() {
        return caCertSignature != null;
    }

    public String getRegisterAndPairingURI() {
        return registerAndPairingURI;
    }

    public void setRegisterAndPairingURI(String registerAndPairingURI) {
        this.registerAndPairingURI = registerAndPairingURI;
    }

    public boolean hasRegisterAndPairingURI() {
        return registerAndPairingURI != null;
    }

    public String getTruststoreURLRelativeURL() {
        return truststoreURLRelativeURL;
    }

    public void setTruststoreURLRelativeURL(String truststoreURLRelativeURL) {
        this.truststoreURLRelativeURL = truststoreURLRelativeURL;
    }

    public boolean hasTruststoreURLRelativeURL() {
        return truststoreURLRelativeURL != null;
    }

    public String getTruststoreURLServiceID() {
        return truststoreURLServiceID;
    }

    public void setTruststoreURLServiceID(String truststoreURLServiceID) {
        this.truststoreURLServiceID = truststoreURLServiceID;
    }

    public boolean hasTruststoreURLServiceID() {
        return truststoreURLServiceID != null;
    }
}
