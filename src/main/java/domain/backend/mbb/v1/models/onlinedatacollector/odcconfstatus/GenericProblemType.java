/*
 * Generic problem record holding a list of DescriptionType entries. The list starts empty, and
 * getDescription returns that same list, so adding to the returned list changes this object.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

import java.util.ArrayList;
import java.util.List;

public class GenericProblemType {

    private List<DescriptionType> description = new ArrayList<>();

    public List<DescriptionType> getDescription() {
        return description;
    }

    public void setDescription(List<DescriptionType> description) {
        this.description = description;
    }

    /**
     * False for an empty list and also for null, which setDescription can store.
     */
    public boolean hasDescription() {
        return description != null && !description.isEmpty();
    }
}
