/*
 * Holds the ReadableName entries of a user list.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import java.util.ArrayList;
import java.util.List;

public class VehicleUsers {

    /**
     * Starts as an empty ArrayList, so entries can be added through the getter at once;
     * setReadableName(null) replaces it with null.
     */
    private List<ReadableName> readableName = new ArrayList<>();

    public List<ReadableName> getReadableName() {
        return readableName;
    }

    public void setReadableName(List<ReadableName> readableName) {
        this.readableName = readableName;
    }

    /**
     * False for null and for an empty list alike.
     */
    public boolean hasReadableName() {
        return readableName != null && !readableName.isEmpty();
    }
}
