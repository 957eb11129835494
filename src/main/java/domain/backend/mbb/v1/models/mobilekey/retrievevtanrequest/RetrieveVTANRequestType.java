/*
 * Holds one authentication data string for a TAN request, stored unchanged. Null means absent, and
 * the has-method checks only for null, so an empty string counts as present.
 */
package domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest;

public class RetrieveVTANRequestType {

    private String vehicleTANAuthenticationData;

    public String getVehicleTANAuthenticationData() {
        return vehicleTANAuthenticationData;
    }

    public void setVehicleTANAuthenticationData(String vehicleTANAuthenticationData) {
        this.vehicleTANAuthenticationData = vehicleTANAuthenticationData;
    }

    public boolean hasVehicleTANAuthenticationData() {
        return vehicleTANAuthenticationData != null;
    }
}
