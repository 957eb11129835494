/*
 * Holds the four values of one request body as plain mutable properties, each with a getter, a
 * setter and a has-check. Every field starts as null, and each has-check reports only whether its
 * field is non-null, so a caller can tell an unset value from a set one.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationForOperationMkRequestType {

    private String diagnosisAddress;
    private String mbbUserId;
    private String mkIaaId;
    /**
     * Stores the exact list reference passed to the setter, so later changes to that list show
     * through the getter.
     */
    private List<Byte> mkIaaIdSignatureProtocol;

    public String getDiagnosisAddress() {
        return diagnosisAddress;
    }

    public void setDiagnosisAddress(String diagnosisAddress) {
        this.diagnosisAddress = diagnosisAddress;
    }

    public boolean hasDiagnosisAddress() {
        return diagnosisAddress != null;
    }

    public String getMbbUserId() {
        return mbbUserId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }

    public boolean hasMbbUserId() {
        return mbbUserId != null;
    }

    public String getMkIaaId() {
        return mkIaaId;
    }

    public void setMkIaaId(String mkIaaId) {
        this.mkIaaId = mkIaaId;
    }

    public boolean hasMkIaaId() {
        return mkIaaId != null;
    }

    public List<Byte> getMkIaaIdSignatureProtocol() {
        return mkIaaIdSignatureProtocol;
    }

    public void setMkIaaIdSignatureProtocol(List<Byte> mkIaaIdSignatureProtocol) {
        this.mkIaaIdSignatureProtocol = mkIaaIdSignatureProtocol;
    }

    /**
     * An empty list still counts as present here; only null does not.
     */
    public boolean hasMkIaaIdSignatureProtocol() {
        return mkIaaIdSignatureProtocol != null;
    }
}
