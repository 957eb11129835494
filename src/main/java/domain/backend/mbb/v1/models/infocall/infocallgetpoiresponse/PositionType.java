/*
 * Holds latitude and longitude as doubles with separate presence flags, since a double cannot be
 * null and 0.0 is a real coordinate.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

public class PositionType {

    private double lat;
    private boolean hasLatValue;
    private double lon;
    private boolean hasLonValue;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        this.hasLatValue = true;
    }

    /**
     * Set independently of hasLon, so a position may report lat present and lon absent.
     */
    public boolean hasLat() {
        return hasLatValue;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
        this.hasLonValue = true;
    }

    public boolean hasLon() {
        return hasLonValue;
    }
}
