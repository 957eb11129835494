package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an ordered list of Location entries.
 */
public class PearlChain {

    /**
     * Starts as an empty list, so getLocation can be appended to directly. hasLocation is false
     * both for this empty list and after setLocation(null).
     */
    private List<Location> location = new ArrayList<>();

    public List<Location> getLocation() {
        return location;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null && !location.isEmpty();
    }
}
