/*
 * Holds one authentication-data string, kept as given with no decoding. hasAuthenticationData only
 * checks for null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

public class ProtectedFunctionIdentifyVehicleRequestType {

    private String authenticationData;

    public String getAuthenticationData() {
        return authenticationData;
    }

    public void setAuthenticationData(String authenticationData) {
        this.authenticationData = authenticationData;
    }

    public boolean hasAuthenticationData() {
        return authenticationData != null;
    }
}
