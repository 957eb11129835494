/*
 * Holds a vehicle's SIM entries as a list.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

import java.util.ArrayList;
import java.util.List;

public class VehicleSims {

    /**
     * Starts empty, so getSimEntry returns a list that can be added to directly. hasSimEntry is
     * false for both a null list and an empty list.
     */
    private List<SimEntry> simEntry = new ArrayList<>();

    public List<SimEntry> getSimEntry() {
        return simEntry;
    }

    public void setSimEntry(List<SimEntry> simEntry) {
        this.simEntry = simEntry;
    }

    public boolean hasSimEntry() {
        return simEntry != null && !simEntry.isEmpty();
    }
}
