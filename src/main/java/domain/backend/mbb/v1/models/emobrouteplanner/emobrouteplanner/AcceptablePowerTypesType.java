/*
 * Holds a list of power type strings that starts empty. hasPowerType is true only when the list is
 * non-null and has entries.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

import java.util.ArrayList;
import java.util.List;

public class AcceptablePowerTypesType {

    private List<String> powerType = new ArrayList<>();

    public List<String> getPowerType() {
        return powerType;
    }

    public void setPowerType(List<String> powerType) {
        this.powerType = powerType;
    }

    public boolean hasPowerType() {
        return powerType != null && !powerType.isEmpty();
    }
}
