/*
 * Wraps a single ActivateGeoFenceType; hasActivateGeoFences is true only while a non-null value is
 * stored, and passing null to the setter clears it.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class ActivateGeoFencing {

    private ActivateGeoFenceType activateGeoFences;

    public ActivateGeoFenceType getActivateGeoFences() {
        return activateGeoFences;
    }

    public void setActivateGeoFences(ActivateGeoFenceType activateGeoFences) {
        this.activateGeoFences = activateGeoFences;
    }

    public boolean hasActivateGeoFences() {
        return activateGeoFences != null;
    }
}
