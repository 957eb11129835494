/*
 * Wraps a list of special modes that starts empty, so getMode returns null only after
 * setMode(null).
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;

import java.util.ArrayList;
import java.util.List;

public class SpecialModeDefinitionListType {

    private List<SpecialModeType> mode = new ArrayList<>();

    public List<SpecialModeType> getMode() {
        return mode;
    }

    public void setMode(List<SpecialModeType> mode) {
        this.mode = mode;
    }

    /**
     * Returns false for both null and an empty list, so it becomes true once a mode is added
     * through getMode.
     */
    public boolean hasMode() {
        return mode != null && !mode.isEmpty();
    }
}
