/*
 * Wraps a single DeactivateGeoFenceType; hasDeactivateGeoFences is true only while a non-null
 * value is stored, and setting null makes it false again.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class DeactivateGeoFencing {

    private DeactivateGeoFenceType deactivateGeoFences;

    public DeactivateGeoFenceType getDeactivateGeoFences() {
        return deactivateGeoFences;
    }

    public void setDeactivateGeoFences(DeactivateGeoFenceType deactivateGeoFences) {
        this.deactivateGeoFences = deactivateGeoFences;
    }

    public boolean hasDeactivateGeoFences() {
        return deactivateGeoFences != null;
    }
}
