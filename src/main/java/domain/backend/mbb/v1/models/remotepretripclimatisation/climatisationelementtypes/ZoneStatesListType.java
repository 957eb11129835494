/*
 * Holds zone states in a list that starts empty and has no setter; hasZoneState is true only once
 * it has entries.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

import java.util.ArrayList;
import java.util.List;

public class ZoneStatesListType {

    private List<ZoneStateType> zoneState = new ArrayList<>();

    public List<ZoneStateType> getZoneState() {
        return zoneState;
    }

    public boolean hasZoneState() {
        return zoneState != null && !zoneState.isEmpty();
    }
}
