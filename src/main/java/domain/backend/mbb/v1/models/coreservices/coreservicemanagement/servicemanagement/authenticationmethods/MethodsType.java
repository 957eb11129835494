/*
 * Flags up to four authentication methods. Each is an empty marker object that counts as enabled
 * only by being non-null, so several can be present at once and none is required.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

public class MethodsType {

    /**
     * Each field has the same name as its type. In an expression a bare name such as BASIC refers
     * to the field, and the setters need "this." to tell the field from the parameter of the same
     * name.
     */
    private BASIC BASIC;
    private BEARER BEARER;
    private CERTIFICATE CERTIFICATE;
    private DIGEST DIGEST;

    public BASIC getBASIC() {
        return BASIC;
    }

    public void setBASIC(BASIC BASIC) {
        this.BASIC = BASIC;
    }

    public boolean hasBASIC() {
        return BASIC != null;
    }

    public BEARER getBEARER() {
        return BEARER;
    }

    public void setBEARER(BEARER BEARER) {
        this.BEARER = BEARER;
    }

    public boolean hasBEARER() {
        return BEARER != null;
    }

    public CERTIFICATE getCERTIFICATE() {
        return CERTIFICATE;
    }

    public void setCERTIFICATE(CERTIFICATE CERTIFICATE) {
        this.CERTIFICATE = CERTIFICATE;
    }

    public boolean hasCERTIFICATE() {
        return CERTIFICATE != null;
    }

    public DIGEST getDIGEST() {
        return DIGEST;
    }

    public void setDIGEST(DIGEST DIGEST) {
        this.DIGEST = DIGEST;
    }

    public boolean hasDIGEST() {
        return DIGEST != null;
    }
}
