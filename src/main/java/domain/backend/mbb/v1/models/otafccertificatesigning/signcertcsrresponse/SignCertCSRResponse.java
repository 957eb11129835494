/*
 * Top-level certificate signing response: one body object in signCertCSRResponse, plus a fixed
 * schema name.
 */
package domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse;

public class SignCertCSRResponse {

    private SignCertCSRResponseType signCertCSRResponse;

    public String getXSDschemaName() {
        return "signCertCSRResponse";
    }

    public SignCertCSRResponseType getSignCertCSRResponse() {
        return signCertCSRResponse;
    }

    public void setSignCertCSRResponse(SignCertCSRResponseType signCertCSRResponse) {
        this.signCertCSRResponse = signCertCSRResponse;
    }

    /**
     * Only null counts as absent; the body's byte lists may still be null.
     */
    public boolean hasSignCertCSRResponse() {
        return signCertCSRResponse != null;
    }
}
