/*
 * Names one geofence by its long id; hasGeoFenceId is true only after setGeoFenceId has been
 * called, so an id of 0 differs from no id.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class DeactivateGeoFenceType {

    private long geoFenceId;
    private boolean hasGeoFenceIdValue;

    public long getGeoFenceId() {
        return geoFenceId;
    }

    public void setGeoFenceId(long geoFenceId) {
        this.geoFenceId = geoFenceId;
        this.hasGeoFenceIdValue = true;
    }

    public boolean hasGeoFenceId() {
        return hasGeoFenceIdValue;
    }
}
