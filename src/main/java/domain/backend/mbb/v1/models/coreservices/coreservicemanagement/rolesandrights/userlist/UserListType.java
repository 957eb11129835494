package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of UserType entries and a boolean flag. The flag's presence is tracked separately,
 * because its default of false cannot show whether it was ever set.
 */
public class UserListType {

    private boolean moreOnlineUsersAvailable;
    private boolean hasMoreOnlineUsersAvailableValue;
    /**
     * Starts as an empty list so callers can add to getUser() directly. hasUser is false both for
     * null and for an empty list.
     */
    private List<UserType> user = new ArrayList<>();

    public boolean getMoreOnlineUsersAvailable() {
        return moreOnlineUsersAvailable;
    }

    public void setMoreOnlineUsersAvailable(boolean moreOnlineUsersAvailable) {
        this.moreOnlineUsersAvailable = moreOnlineUsersAvailable;
        this.hasMoreOnlineUsersAvailableValue = true;
    }

    public boolean hasMoreOnlineUsersAvailable() {
        return hasMoreOnlineUsersAvailableValue;
    }

    public List<UserType> getUser() {
        return user;
    }

    public void setUser(List<UserType> user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null && !user.isEmpty();
    }
}
