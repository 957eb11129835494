/*
 * Describes one GPS reading with two kinds of members. Object values (confidence, fix, source,
 * time, heading, position) use a null check as their has method, so setting null clears them. Long
 * values (altitude, time offset, satellite count, speed) carry a flag that only their setter
 * raises. No field is derived from another, and nothing checks that they agree.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;

import java.util.Calendar;

public class GPSLocationType {

    private AggregatedConfidence aggregatedConfidence;
    private long altitude;
    private boolean hasAltitudeValue;
    private GPSFix gpsFix;
    private GPSSource gpsSource;
    private Calendar gpsTime;
    /**
     * gpsTimeOffset is a plain long kept apart from gpsTime. Nothing applies it to the Calendar,
     * so any adjustment is left to the reader.
     */
    private long gpsTimeOffset;
    private boolean hasGpsTimeOffsetValue;
    private Heading heading;
    private long numberSatellites;
    private boolean hasNumberSatellitesValue;
    private GeoCoordinate position;
    private long speed;
    private boolean hasSpeedValue;

    public AggregatedConfidence getAggregatedConfidence() {
        return aggregatedConfidence;
    }

    public void setAggregatedConfidence(AggregatedConfidence aggregatedConfidence) {
        this.aggregatedConfidence = aggregatedConfidence;
    }

    public boolean hasAggregatedConfidence() {
        return aggregatedConfidence != null;
    }

    public long getAltitude() {
        return altitude;
    }

    /**
     * Negative altitudes are stored as given because no range is checked, and setAltitude(0) still
     * makes hasAltitude true.
     */
    public void setAltitude(long altitude) {
        this.altitude = altitude;
        this.hasAltitudeValue = true;
    }

    public boolean hasAltitude() {
        return hasAltitudeValue;
    }

    public GPSFix getGpsFix() {
        return gpsFix;
    }

    public void setGpsFix(GPSFix gpsFix) {
        this.gpsFix = gpsFix;
    }

    public boolean hasGpsFix() {
        return gpsFix != null;
    }

    public GPSSource getGpsSource() {
        return gpsSource;
    }

    public void setGpsSource(GPSSource gpsSource) {
        this.gpsSource = gpsSource;
    }

    public boolean hasGpsSource() {
        return gpsSource != null;
    }

    public Calendar getGpsTime() {
        return gpsTime;
    }

    /**
     * Stores the caller's Calendar itself, and getGpsTime returns that same instance. Changing it
     * afterwards through either side therefore changes the time held here.
     */
    public void setGpsTime(Calendar gpsTime) {
        this.gpsTime = gpsTime;
    }

    public boolean hasGpsTime() {
        return gpsTime != null;
    }

    public long getGpsTimeOffset() {
        return gpsTimeOffset;
    }

    public void setGpsTimeOffset(long gpsTimeOffset) {
        this.gpsTimeOffset = gpsTimeOffset;
        this.hasGpsTimeOffsetValue = true;
    }

    public boolean hasGpsTimeOffset() {
        return hasGpsTimeOffsetValue;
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

    public long getNumberSatellites() {
        return numberSatellites;
    }

    /**
     * A satellite count of 0 set here makes hasNumberSatellites true while hasGpsFix may still be
     * false, because the two are set separately.
     */
    public void setNumberSatellites(long numberSatellites) {
        this.numberSatellites = numberSatellites;
        this.hasNumberSatellitesValue = true;
    }

    public boolean hasNumberSatellites() {
        return hasNumberSatellitesValue;
    }

    public GeoCoordinate getPosition() {
        return position;
    }

    public void setPosition(GeoCoordinate position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }

    public long getSpeed() {
        return speed;
    }

    /**
     * Speed is stored as a long with no unit conversion or range check, and a negative value is
     * kept as passed.
     */
    public void setSpeed(long speed) {
        this.speed = speed;
        this.hasSpeedValue = true;
    }

    public boolean hasSpeed() {
        return hasSpeedValue;
    }
}
