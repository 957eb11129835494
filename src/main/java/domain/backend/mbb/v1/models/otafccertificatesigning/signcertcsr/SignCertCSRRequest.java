/*
 * Top-level certificate signing request: it holds one body object in signCertCSR and reports a
 * fixed schema name.
 */
package domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr;

public class SignCertCSRRequest {

    private SignCertCSRType signCertCSR;

    public String getXSDschemaName() {
        return "signCertCSR";
    }

    public SignCertCSRType getSignCertCSR() {
        return signCertCSR;
    }

    public void setSignCertCSR(SignCertCSRType signCertCSR) {
        this.signCertCSR = signCertCSR;
    }

    /**
     * False until a body is set.
     */
    public boolean hasSignCertCSR() {
        return signCertCSR != null;
    }
}
