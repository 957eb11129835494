/*
 * A response under the "userList" schema name that wraps one UserListType. hasUserList is a null
 * test and does not look at the users inside.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist;

public class GetVehicleUserListResponse {

    private UserListType userList;

    public String getXSDschemaName() {
        return "userList";
    }

    public UserListType getUserList() {
        return userList;
    }

    public void setUserList(UserListType userList) {
        this.userList = userList;
    }

    public boolean hasUserList() {
        return userList != null;
    }
}
