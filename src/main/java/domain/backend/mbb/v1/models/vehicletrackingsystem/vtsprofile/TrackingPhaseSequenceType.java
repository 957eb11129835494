/*
 * Keeps an ordered list of tracking phases that starts empty and is returned as the same live
 * list, so callers can add to it directly.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import java.util.ArrayList;
import java.util.List;

public class TrackingPhaseSequenceType {

    private List<TrackingPhaseDefinitionType> trackingPhase = new ArrayList<>();

    public List<TrackingPhaseDefinitionType> getTrackingPhase() {
        return trackingPhase;
    }

    public void setTrackingPhase(List<TrackingPhaseDefinitionType> trackingPhase) {
        this.trackingPhase = trackingPhase;
    }

    /**
     * Returns false for null and for an empty list, so it becomes true once a phase is added
     * through getTrackingPhase.
     */
    public boolean hasTrackingPhase() {
        return trackingPhase != null && !trackingPhase.isEmpty();
    }
}
