/*
 * Holds a mutable list of GroupType entries that starts empty, with a check that reports whether
 * any entries are present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import java.util.ArrayList;
import java.util.List;

public class VehicleLocalGroupStateListType {

    private List<GroupType> group = new ArrayList<>();

    public List<GroupType> getGroup() {
        return group;
    }

    public void setGroup(List<GroupType> group) {
        this.group = group;
    }

    public boolean hasGroup() {
        return group != null && !group.isEmpty();
    }
}
