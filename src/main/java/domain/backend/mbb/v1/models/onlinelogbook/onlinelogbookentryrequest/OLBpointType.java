/*
 * A point in a logbook trip: an optional OLBaddressType, Calendar time, GeoCoordinate and mileage.
 * OLBentryType uses it for both the start point and the stop point.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;

import java.util.Calendar;

public class OLBpointType {

    private OLBaddressType address;
    private Calendar dateTime;
    private GeoCoordinate geo;
    private long mileage;
    /**
     * Mileage is a primitive long, so its presence is kept in this flag, which only setMileage
     * raises; for example, a new point reports getMileage as 0 with hasMileage false.
     */
    private boolean hasMileageValue;

    public OLBaddressType getAddress() {
        return address;
    }

    public void setAddress(OLBaddressType address) {
        this.address = address;
    }

    public boolean hasAddress() {
        return address != null;
    }

    public Calendar getDateTime() {
        return dateTime;
    }

    /**
     * The Calendar is stored by reference, so later changes to the caller's object show through
     * getDateTime.
     */
    public void setDateTime(Calendar dateTime) {
        this.dateTime = dateTime;
    }

    public boolean hasDateTime() {
        return dateTime != null;
    }

    public GeoCoordinate getGeo() {
        return geo;
    }

    public void setGeo(GeoCoordinate geo) {
        this.geo = geo;
    }

    public boolean hasGeo() {
        return geo != null;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
        this.hasMileageValue = true;
    }

    public boolean hasMileage() {
        return hasMileageValue;
    }
}
