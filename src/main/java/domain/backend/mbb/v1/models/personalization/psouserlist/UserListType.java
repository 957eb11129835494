/*
 * Wraps a list of user strings that starts empty; hasUser is false when the list is null or has no
 * entries.
 */
package domain.backend.mbb.v1.models.personalization.psouserlist;

import java.util.ArrayList;
import java.util.List;

public class UserListType {

    private List<String> user = new ArrayList<>();

    public List<String> getUser() {
        return user;
    }

    public void setUser(List<String> user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null && !user.isEmpty();
    }
}
