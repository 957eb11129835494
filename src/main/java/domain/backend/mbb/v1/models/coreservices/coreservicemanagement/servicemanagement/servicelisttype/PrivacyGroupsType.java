/*
 * Holds a list of PrivacyGroupType values that starts empty; hasPrivacyGroup is false when the
 * list is null or empty, and the getter returns the live list.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import java.util.ArrayList;
import java.util.List;

public class PrivacyGroupsType {

    private List<PrivacyGroupType> privacyGroup = new ArrayList<>();

    public List<PrivacyGroupType> getPrivacyGroup() {
        return privacyGroup;
    }

    public void setPrivacyGroup(List<PrivacyGroupType> privacyGroup) {
        this.privacyGroup = privacyGroup;
    }

    public boolean hasPrivacyGroup() {
        return privacyGroup != null && !privacyGroup.isEmpty();
    }
}
