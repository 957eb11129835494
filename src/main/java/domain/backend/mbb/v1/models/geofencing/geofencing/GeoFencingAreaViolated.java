/*
 * Holds a violated area's long area_id with a flag set only by setArea_id, so an id of 0 differs
 * from no id at all.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

public class GeoFencingAreaViolated {

    private long area_id;
    private boolean hasArea_idValue;

    public long getArea_id() {
        return area_id;
    }

    public void setArea_id(long area_id) {
        this.area_id = area_id;
        this.hasArea_idValue = true;
    }

    public boolean hasArea_id() {
        return hasArea_idValue;
    }
}
