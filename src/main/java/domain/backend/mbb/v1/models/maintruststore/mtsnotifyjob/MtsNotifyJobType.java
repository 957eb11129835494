/*
 * Holds six optional strings of a notify job: two URIs, a certificate signature, an operation id,
 * a scope and a service id. Each field is a plain String whose has method is a null check. No URI
 * is parsed here, and the signature is not checked.
 */
package domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob;

public class MtsNotifyJobType {

    /**
     * certDownloadURI and registerAndPairingURI are independent fields, so either may be set
     * without the other.
     */
    private String certDownloadURI;
    private String certSignature;
    private String operationId;
    private String registerAndPairingURI;
    private String scope;
    private String serviceId;

    public String getCertDownloadURI() {
        return certDownloadURI;
    }

    public void setCertDownloadURI(String certDownloadURI) {
        this.certDownloadURI = certDownloadURI;
    }

    public boolean hasCertDownloadURI() {
        return certDownloadURI != null;
    }

    public String getCertSignature() {
        return certSignature;
    }

    public void setCertSignature(String certSignature) {
        // Stores the signature text as given; this class does not check or decode its encoding.
        this.certSignature = certSignature;
    }

    public boolean hasCertSignature() {
        return certSignature != null;
    }

    public String getOperationId() {
        return operationId;
    }

    /**
     * operationId and serviceId are both free strings, and nothing here relates them.
     */
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public boolean hasOperationId() {
        return operationId != null;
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

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean hasScope() {
        return scope != null;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }
}
