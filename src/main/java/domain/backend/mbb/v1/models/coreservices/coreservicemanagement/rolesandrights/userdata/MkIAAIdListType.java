/*
 * Holds a list of id strings, which starts as an empty list so callers can add to it through the
 * getter.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

import java.util.ArrayList;
import java.util.List;

public class MkIAAIdListType {

    private List<String> mkIAAId = new ArrayList<>();

    public List<String> getMkIAAId() {
        return mkIAAId;
    }

    public void setMkIAAId(List<String> mkIAAId) {
        this.mkIAAId = mkIAAId;
    }

    /**
     * Returns false both for null and for an empty list, so clearing the list has the same effect
     * as never filling it.
     */
    public boolean hasMkIAAId() {
        return mkIAAId != null && !mkIAAId.isEmpty();
    }
}
