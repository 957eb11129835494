/*
 * Holds a latitude and longitude pair. Each long has its own presence flag, because a long cannot
 * be null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

public class GeoCoordinate {

    private long latitude;
    /**
     * Only setLatitude raises this flag, and nothing clears it. Until then getLatitude returns 0,
     * so call hasLatitude to tell a stored 0 from no value.
     */
    private boolean hasLatitudeValue;
    private long longitude;
    private boolean hasLongitudeValue;

    public long getLatitude() {
        return latitude;
    }

    public void setLatitude(long latitude) {
        this.latitude = latitude;
        this.hasLatitudeValue = true;
    }

    public boolean hasLatitude() {
        return hasLatitudeValue;
    }

    public long getLongitude() {
        return longitude;
    }

    public void setLongitude(long longitude) {
        this.longitude = longitude;
        this.hasLongitudeValue = true;
    }

    public boolean hasLongitude() {
        return hasLongitudeValue;
    }
}
