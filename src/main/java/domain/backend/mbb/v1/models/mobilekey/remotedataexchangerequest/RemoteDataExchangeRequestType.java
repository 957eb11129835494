/*
 * Holds one authentication response string, stored unchanged. Null means absent, while an empty
 * string still counts as present for the has-method.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest;

public class RemoteDataExchangeRequestType {

    private String authenticationResponseData;

    public String getAuthenticationResponseData() {
        return authenticationResponseData;
    }

    public void setAuthenticationResponseData(String authenticationResponseData) {
        this.authenticationResponseData = authenticationResponseData;
    }

    public boolean hasAuthenticationResponseData() {
        return authenticationResponseData != null;
    }
}
