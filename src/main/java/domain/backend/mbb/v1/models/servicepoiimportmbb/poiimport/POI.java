/*
 * Describes one point of interest: its address, a geo coordinate, a name, a numeric ID, a VIP
 * category and an immediate destination switch. Object fields count as present when not null. The
 * ID and the boolean keep separate flags raised by their setters, because their Java defaults of 0
 * and false would otherwise look like real values.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;

public class POI {

    private Address address;
    private GeoCoordinate geoCoordinate;
    /**
     * Defaults to false; hasImmediateDestination tells an unset field apart from an explicit
     * false.
     */
    private boolean immediateDestination;
    private boolean hasImmediateDestinationValue;
    private String name;
    private long POIID;
    private boolean hasPOIIDValue;
    private VIPCategory VIPCategory;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public boolean hasAddress() {
        return address != null;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public boolean hasGeoCoordinate() {
        return geoCoordinate != null;
    }

    public boolean getImmediateDestination() {
        return immediateDestination;
    }

    public void setImmediateDestination(boolean immediateDestination) {
        this.immediateDestination = immediateDestination;
        // Marked present even when false is passed, so setImmediateDestination(false) makes
        // hasImmediateDestination true.
        this.hasImmediateDestinationValue = true;
    }

    public boolean hasImmediateDestination() {
        return hasImmediateDestinationValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public long getPOIID() {
        return POIID;
    }

    public void setPOIID(long POIID) {
        this.POIID = POIID;
        // Once set, this flag stays true; nothing in this class marks the ID absent again.
        this.hasPOIIDValue = true;
    }

    public boolean hasPOIID() {
        return hasPOIIDValue;
    }

    public VIPCategory getVIPCategory() {
        return VIPCategory;
    }

    public void setVIPCategory(VIPCategory VIPCategory) {
        this.VIPCategory = VIPCategory;
    }

    public boolean hasVIPCategory() {
        return VIPCategory != null;
    }
}
