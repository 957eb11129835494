/*
 * Holds a list of dependency id strings that starts empty; hasDepID is false for both a null and
 * an empty list.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import java.util.ArrayList;
import java.util.List;

public class DependentServiceIDType {

    private List<String> depID = new ArrayList<>();

    public List<String> getDepID() {
        return depID;
    }

    public void setDepID(List<String> depID) {
        this.depID = depID;
    }

    public boolean hasDepID() {
        return depID != null && !depID.isEmpty();
    }
}
