/*
 * Holds one protected-function login string, stored as given. hasProtectedFunctionLogin is false
 * only while the string is null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

public class ProtectedFunctionIdentifyVehicleResponseType {

    private String protectedFunctionLogin;

    public String getProtectedFunctionLogin() {
        return protectedFunctionLogin;
    }

    public void setProtectedFunctionLogin(String protectedFunctionLogin) {
        this.protectedFunctionLogin = protectedFunctionLogin;
    }

    public boolean hasProtectedFunctionLogin() {
        return protectedFunctionLogin != null;
    }
}
