/*
 * Wraps an ordered list of ChangeSystemSignalListEntry items.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import java.util.ArrayList;
import java.util.List;

public class ChangeSystemSignalList {

    /**
     * Starts empty, and the getter returns this same list, so entries are added through it.
     * hasChangeSystemSignal needs at least one entry, so a fresh object reports false.
     */
    private List<ChangeSystemSignalListEntry> changeSystemSignal = new ArrayList<>();

    public List<ChangeSystemSignalListEntry> getChangeSystemSignal() {
        return changeSystemSignal;
    }

    public void setChangeSystemSignal(List<ChangeSystemSignalListEntry> changeSystemSignal) {
        this.changeSystemSignal = changeSystemSignal;
    }

    public boolean hasChangeSystemSignal() {
        return changeSystemSignal != null && !changeSystemSignal.isEmpty();
    }
}
