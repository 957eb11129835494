/*
 * Records one geofence violation: the fence id, the violated area, the event type, a Location, a
 * Calendar utcTime and a uuid string. The long geoFenceId has a presence flag raised only by its
 * setter. Every other member is a reference that counts as present when non-null. The fields are
 * set independently, and nothing here ties the area id to the fence id.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

import java.util.Calendar;

public class GeoFenceViolationRequestType {

    private long geoFenceId;
    /**
     * Lets hasGeoFenceId tell an explicit id of 0 from an id never set, since getGeoFenceId
     * returns 0 in both cases.
     */
    private boolean hasGeoFenceIdValue;
    private GeoFencingAreaViolated geoFencingAreaViolated;
    private GeoFencingEventType geoFencingEventType;
    private Location location;
    /**
     * Calendar is mutable and the setter stores the reference it receives, so later changes to the
     * caller's Calendar show through getUtcTime.
     */
    private Calendar utcTime;
    private String uuid;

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

    public GeoFencingAreaViolated getGeoFencingAreaViolated() {
        return geoFencingAreaViolated;
    }

    public void setGeoFencingAreaViolated(GeoFencingAreaViolated geoFencingAreaViolated) {
        this.geoFencingAreaViolated = geoFencingAreaViolated;
    }

    public boolean hasGeoFencingAreaViolated() {
        return geoFencingAreaViolated != null;
    }

    public GeoFencingEventType getGeoFencingEventType() {
        return geoFencingEventType;
    }

    public void setGeoFencingEventType(GeoFencingEventType geoFencingEventType) {
        this.geoFencingEventType = geoFencingEventType;
    }

    public boolean hasGeoFencingEventType() {
        return geoFencingEventType != null;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public Calendar getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(Calendar utcTime) {
        this.utcTime = utcTime;
    }

    public boolean hasUtcTime() {
        return utcTime != null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }
}
