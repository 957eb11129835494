/*
 * Response message that holds a UserListType under the same schema name as its request;
 * hasUserList is false until a non-null list wrapper is set.
 */
package domain.backend.mbb.v1.models.personalization.psouserlist;

public class GetSubscriptionResponse {

    private UserListType userList;

    public String getXSDschemaName() {
        return "psoUserList";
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
