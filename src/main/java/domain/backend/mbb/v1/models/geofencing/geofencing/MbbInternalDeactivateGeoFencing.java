/*
 * Wraps one DeactivateGeoFencing, which in turn wraps DeactivateGeoFenceType; presence means the
 * stored reference is non-null, so setting null clears it.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class MbbInternalDeactivateGeoFencing {

    private DeactivateGeoFencing deactivateGeoFencing;

    public DeactivateGeoFencing getDeactivateGeoFencing() {
        return deactivateGeoFencing;
    }

    public void setDeactivateGeoFencing(DeactivateGeoFencing deactivateGeoFencing) {
        this.deactivateGeoFencing = deactivateGeoFencing;
    }

    public boolean hasDeactivateGeoFencing() {
        return deactivateGeoFencing != null;
    }
}
