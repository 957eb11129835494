/*
 * Describes a geofence area: an optional centerpoint coordinate, a zoneType, and long values for
 * area_id, two debounce times, rotation_angle and spatial_tolerance. EllipseArea and RectangleArea
 * extend it with their size fields, so a slot typed as AreaDefinition can hold either shape. Each
 * long pairs with a flag set only by its setter, so its has* check reports whether a value was
 * assigned, including 0. Reference fields count as present when non-null.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;

public class AreaDefinition {

    private long area_id;
    /**
     * Raised by setArea_id and never lowered; getArea_id returns 0 whether or not an id was set,
     * so only hasArea_id tells an id of 0 apart from no id.
     */
    private boolean hasArea_idValue;
    private GeoCoordinate centerpoint;
    private long debouncePostTime;
    private boolean hasDebouncePostTimeValue;
    private long debouncePreTime;
    private boolean hasDebouncePreTimeValue;
    private long rotation_angle;
    private boolean hasRotation_angleValue;
    private long spatial_tolerance;
    private boolean hasSpatial_toleranceValue;
    /**
     * ZoneType wraps the text as it appears in the XML; hasZoneType only checks that a wrapper is
     * set, not which text it holds.
     */
    private ZoneType zoneType;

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

    public GeoCoordinate getCenterpoint() {
        return centerpoint;
    }

    public void setCenterpoint(GeoCoordinate centerpoint) {
        this.centerpoint = centerpoint;
    }

    public boolean hasCenterpoint() {
        return centerpoint != null;
    }

    public long getDebouncePostTime() {
        return debouncePostTime;
    }

    public void setDebouncePostTime(long debouncePostTime) {
        this.debouncePostTime = debouncePostTime;
        this.hasDebouncePostTimeValue = true;
    }

    public boolean hasDebouncePostTime() {
        return hasDebouncePostTimeValue;
    }

    public long getDebouncePreTime() {
        return debouncePreTime;
    }

    public void setDebouncePreTime(long debouncePreTime) {
        this.debouncePreTime = debouncePreTime;
        this.hasDebouncePreTimeValue = true;
    }

    public boolean hasDebouncePreTime() {
        return hasDebouncePreTimeValue;
    }

    public long getRotation_angle() {
        return rotation_angle;
    }

    public void setRotation_angle(long rotation_angle) {
        this.rotation_angle = rotation_angle;
        this.hasRotation_angleValue = true;
    }

    public boolean hasRotation_angle() {
        return hasRotation_angleValue;
    }

    public long getSpatial_tolerance() {
        return spatial_tolerance;
    }

    public void setSpatial_tolerance(long spatial_tolerance) {
        this.spatial_tolerance = spatial_tolerance;
        this.hasSpatial_toleranceValue = true;
    }

    public boolean hasSpatial_tolerance() {
        return hasSpatial_toleranceValue;
    }

    public ZoneType getZoneType() {
        return zoneType;
    }

    public void setZoneType(ZoneType zoneType) {
        this.zoneType = zoneType;
    }

    public boolean hasZoneType() {
        return zoneType != null;
    }
}
