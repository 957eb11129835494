package domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest;

public class NavigationTargetType {

    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate geoCoordinate;

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public boolean hasGeoCoordinate() {
        return geoCoordinate != null;
    }
}
