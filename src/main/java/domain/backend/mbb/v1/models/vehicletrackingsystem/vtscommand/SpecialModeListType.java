/*
 * Wraps the ordered list of special mode entries.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import java.util.ArrayList;
import java.util.List;

public class SpecialModeListType {

    /**
     * Starts empty and is returned as is by the getter. hasSpecialMode is false both for null and
     * for an empty list.
     */
    private List<SpecialModeListEntry> specialMode = new ArrayList<>();

    public List<SpecialModeListEntry> getSpecialMode() {
        return specialMode;
    }

    public void setSpecialMode(List<SpecialModeListEntry> specialMode) {
        this.specialMode = specialMode;
    }

    public boolean hasSpecialMode() {
        return specialMode != null && !specialMode.isEmpty();
    }
}
