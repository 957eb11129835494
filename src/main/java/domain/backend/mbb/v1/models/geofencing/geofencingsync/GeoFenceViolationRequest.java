/*
 * Wraps one GeoFenceViolationRequestType and reports the fixed schema name "geoFencing", the same
 * name that GeoFenceErrorRequest returns. hasGeoFenceViolationRequestType is true only while a
 * non-null payload is stored.
 */
package domain.backend.mbb.v1.models.geofencing.geofencingsync;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType;

public class GeoFenceViolationRequest {

    private GeoFenceViolationRequestType geoFenceViolationRequestType;

    public String getXSDschemaName() {
        return "geoFencing";
    }

    public GeoFenceViolationRequestType getGeoFenceViolationRequestType() {
        return geoFenceViolationRequestType;
    }

    public void setGeoFenceViolationRequestType(GeoFenceViolationRequestType geoFenceViolationRequestType) {
        this.geoFenceViolationRequestType = geoFenceViolationRequestType;
    }

    public boolean hasGeoFenceViolationRequestType() {
        return geoFenceViolationRequestType != null;
    }
}
