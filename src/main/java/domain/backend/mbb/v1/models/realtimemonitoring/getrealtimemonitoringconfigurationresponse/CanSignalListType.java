/*
 * List holder for CAN signal entries that starts with an empty list. hasCanSignal() is false both
 * for an empty list and for a null passed to the setter.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import java.util.ArrayList;
import java.util.List;

public class CanSignalListType {

    private List<CanSignalType> canSignal = new ArrayList<>();

    public List<CanSignalType> getCanSignal() {
        return canSignal;
    }

    public void setCanSignal(List<CanSignalType> canSignal) {
        this.canSignal = canSignal;
    }

    public boolean hasCanSignal() {
        return canSignal != null && !canSignal.isEmpty();
    }
}
