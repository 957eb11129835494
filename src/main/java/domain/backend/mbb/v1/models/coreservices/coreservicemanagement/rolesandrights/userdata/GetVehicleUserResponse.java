/*
 * A response under the "userData" schema name that wraps one UserType; hasUser becomes true once a
 * non-null user is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

public class GetVehicleUserResponse {

    private UserType user;

    public String getXSDschemaName() {
        return "userData";
    }

    public UserType getUser() {
        return user;
    }

    public void setUser(UserType user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null;
    }
}
