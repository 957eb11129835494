/*
 * Pairs an ECU id with a login value in a login response; both are text, and each counts as
 * present whenever it is non-null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

public class EcuType {

    private String ecuId;
    private String protectedFunctionLogin;

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public boolean hasEcuId() {
        return ecuId != null;
    }

    public String getProtectedFunctionLogin() {
        return protectedFunctionLogin;
    }

    public void setProtectedFunctionLogin(String protectedFunctionLogin) {
        this.protectedFunctionLogin = protectedFunctionLogin;
    }

    /**
     * An empty but non-null value still makes this true.
     */
    public boolean hasProtectedFunctionLogin() {
        return protectedFunctionLogin != null;
    }
}
