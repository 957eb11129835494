/*
 * Holds one authentication request string, stored as given. Null means absent, and the has-method
 * checks for null, so an empty string counts as present.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob;

public class RemoteDataExchangeJobType {

    private String authenticationRequestData;

    public String getAuthenticationRequestData() {
        return authenticationRequestData;
    }

    public void setAuthenticationRequestData(String authenticationRequestData) {
        this.authenticationRequestData = authenticationRequestData;
    }

    public boolean hasAuthenticationRequestData() {
        return authenticationRequestData != null;
    }
}
