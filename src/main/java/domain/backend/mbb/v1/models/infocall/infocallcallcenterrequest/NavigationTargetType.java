/*
 * Holds one optional GeoCoordinate as a navigation target. hasGeoCoordinate is a null check, so
 * passing null to the setter marks the target absent again.
 */
package domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;

public class NavigationTargetType {

    private GeoCoordinate geoCoordinate;

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public boolean hasGeoCoordinate() {
        return geoCoordinate != null;
    }
}
