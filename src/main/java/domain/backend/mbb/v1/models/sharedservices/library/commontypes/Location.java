/*
 * Groups an optional altitude with optional confidence, coordinate and heading objects. The nested
 * objects count as present when non-null, while the long altitude needs a separate flag.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class Location {

    private AggregatedConfidence aggregatedConfidence;
    private long altitude;
    /**
     * Raised by setAltitude and never reset, so once any altitude is stored, including 0,
     * hasAltitude stays true.
     */
    private boolean hasAltitudeValue;
    private GeoCoordinate geoCoordinate;
    private Heading heading;

    public AggregatedConfidence getAggregatedConfidence() {
        return aggregatedConfidence;
    }

    public void setAggregatedConfidence(AggregatedConfidence aggregatedConfidence) {
        // Passing null clears the value and makes hasAggregatedConfidence false. The geo
        // coordinate and heading setters work the same way.
        this.aggregatedConfidence = aggregatedConfidence;
    }

    public boolean hasAggregatedConfidence() {
        return aggregatedConfidence != null;
    }

    public long getAltitude() {
        return altitude;
    }

    public void setAltitude(long altitude) {
        this.altitude = altitude;
        this.hasAltitudeValue = true;
    }

    public boolean hasAltitude() {
        return hasAltitudeValue;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public boolean hasGeoCoordinate() {
        // This only shows the object exists; its latitude and longitude may still be unset, so
        // check them with the object's own has methods.
        return geoCoordinate != null;
    }

    public Heading getHeading() {
        return heading;
    }

    public void setHeading(Heading heading) {
        this.heading = heading;
    }

    public boolean hasHeading() {
        return heading != null;
    }
}
