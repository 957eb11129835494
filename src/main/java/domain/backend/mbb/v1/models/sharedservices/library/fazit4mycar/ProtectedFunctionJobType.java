/*
 * Holds one authentication-request string, stored without parsing. Its presence is a plain null
 * check.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

public class ProtectedFunctionJobType {

    private String authenticationRequest;

    public String getAuthenticationRequest() {
        return authenticationRequest;
    }

    public void setAuthenticationRequest(String authenticationRequest) {
        this.authenticationRequest = authenticationRequest;
    }

    public boolean hasAuthenticationRequest() {
        return authenticationRequest != null;
    }
}
