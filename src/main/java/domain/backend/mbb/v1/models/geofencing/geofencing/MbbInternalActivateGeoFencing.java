/*
 * Wraps one ActivateGeoFencing, which in turn wraps ActivateGeoFenceType; presence means the
 * stored reference is non-null, so setting null clears it.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class MbbInternalActivateGeoFencing {

    private ActivateGeoFencing activateGeoFencing;

    public ActivateGeoFencing getActivateGeoFencing() {
        return activateGeoFencing;
    }

    public void setActivateGeoFencing(ActivateGeoFencing activateGeoFencing) {
        this.activateGeoFencing = activateGeoFencing;
    }

    public boolean hasActivateGeoFencing() {
        return activateGeoFencing != null;
    }
}
