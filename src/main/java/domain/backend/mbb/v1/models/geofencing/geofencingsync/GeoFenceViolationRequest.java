package domain.backend.mbb.v1.models.geofencing.geofencingsync;

public class GeoFenceViolationRequest {

    private domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType geoFenceViolationRequestType;

    public String getXSDschemaName() {
        return "geoFencing";
    }

    public domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType getGeoFenceViolationRequestType() {
        return geoFenceViolationRequestType;
    }

    public void setGeoFenceViolationRequestType(domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType geoFenceViolationRequestType) {
        this.geoFenceViolationRequestType = geoFenceViolationRequestType;
    }

    public boolean hasGeoFenceViolationRequestType() {
        return geoFenceViolationRequestType != null;
    }
}
