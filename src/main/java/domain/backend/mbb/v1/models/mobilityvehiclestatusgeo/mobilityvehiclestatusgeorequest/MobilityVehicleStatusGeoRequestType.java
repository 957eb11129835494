/*
 * Payload of a geo status report: the time the car captured it, a Location and an optional
 * mileage. MobilityVehicleStatusGeoRequest wraps it and adds the schema name.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

import java.util.Calendar;

public class MobilityVehicleStatusGeoRequestType {

    private Calendar carCapturedUTCTimestamp;
    private Location location;
    private long mileage;
    /**
     * Flag for the primitive mileage: only setMileage raises it, so hasMileage stays false until a
     * value is given and stays true afterwards, even for 0.
     */
    private boolean hasMileageValue;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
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
