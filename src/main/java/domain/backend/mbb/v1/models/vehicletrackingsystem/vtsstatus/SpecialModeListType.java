/*
 * Wraps a list of special-mode activations that starts empty rather than null.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import java.util.ArrayList;
import java.util.List;

public class SpecialModeListType {

    private List<SpecialModeActivationType> specialMode = new ArrayList<>();

    public List<SpecialModeActivationType> getSpecialMode() {
        return specialMode;
    }

    public void setSpecialMode(List<SpecialModeActivationType> specialMode) {
        this.specialMode = specialMode;
    }

    /**
     * False for both a null list and an empty one. The getter returns the stored list itself, so
     * adding to it turns this true.
     */
    public boolean hasSpecialMode() {
        return specialMode != null && !specialMode.isEmpty();
    }
}
