/*
 * Gathers the fields of one call request: customer phone number, HMI language, last request ID,
 * navigation target, service ID, vehicle position and the vehicle's SIM list. Every field is an
 * object reference, so each has method is a plain null test and a caller can clear any field by
 * setting it to null. Setters store nested objects by reference, so later changes to them show up
 * here.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

public class CrqmRequestType {

    private String customerPhoneNumber;
    /**
     * Held as a String, while MinimumSetOfData keeps its HMI language as a long, so values do not
     * pass between the two without a conversion.
     */
    private String hmiLanguage;
    private String lastRequestID;
    private GeoCoordinate navigationTarget;
    private String serviceID;
    private Location vehiclePosition;
    private VehicleSims vehicleSims;

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public boolean hasCustomerPhoneNumber() {
        return customerPhoneNumber != null;
    }

    public String getHmiLanguage() {
        return hmiLanguage;
    }

    public void setHmiLanguage(String hmiLanguage) {
        this.hmiLanguage = hmiLanguage;
    }

    public boolean hasHmiLanguage() {
        return hmiLanguage != null;
    }

    public String getLastRequestID() {
        return lastRequestID;
    }

    public void setLastRequestID(String lastRequestID) {
        this.lastRequestID = lastRequestID;
    }

    public boolean hasLastRequestID() {
        return lastRequestID != null;
    }

    public GeoCoordinate getNavigationTarget() {
        return navigationTarget;
    }

    public void setNavigationTarget(GeoCoordinate navigationTarget) {
        this.navigationTarget = navigationTarget;
    }

    public boolean hasNavigationTarget() {
        return navigationTarget != null;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public boolean hasServiceID() {
        return serviceID != null;
    }

    public Location getVehiclePosition() {
        return vehiclePosition;
    }

    public void setVehiclePosition(Location vehiclePosition) {
        this.vehiclePosition = vehiclePosition;
    }

    public boolean hasVehiclePosition() {
        return vehiclePosition != null;
    }

    public VehicleSims getVehicleSims() {
        return vehicleSims;
    }

    public void setVehicleSims(VehicleSims vehicleSims) {
        this.vehicleSims = vehicleSims;
    }

    /**
     * Checks only the reference: a VehicleSims with an empty list still counts as present here,
     * while VehicleSims.hasSimEntry would return false for it.
     */
    public boolean hasVehicleSims() {
        return vehicleSims != null;
    }
}
