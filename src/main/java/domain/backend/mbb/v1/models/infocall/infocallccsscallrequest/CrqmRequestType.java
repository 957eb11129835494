/*
 * Gathers the inputs of one request as eight optional fields: five strings, a GeoCoordinate
 * target, a Location for the vehicle and a VehicleSimsType. Every field is a reference, so every
 * has method is a null check, and setting null marks that field absent again. Nested objects are
 * stored by reference, not copied.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;

public class CrqmRequestType {

    private String customerPhoneNumber;
    private String hmiLanguage;
    /**
     * lastRequestId is a String here, while CallInfoType keeps requestId as a long with a flag. No
     * conversion between the two exists in these classes.
     */
    private String lastRequestId;
    /**
     * Typed directly as GeoCoordinate, unlike NavigationTargetType, which wraps the same type in
     * its own class.
     */
    private GeoCoordinate navigationTarget;
    private String operation;
    private String serviceId;
    private Location vehiclePosition;
    private VehicleSimsType vehicleSims;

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

    public String getLastRequestId() {
        return lastRequestId;
    }

    public void setLastRequestId(String lastRequestId) {
        this.lastRequestId = lastRequestId;
    }

    public boolean hasLastRequestId() {
        return lastRequestId != null;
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

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public boolean hasOperation() {
        return operation != null;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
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

    public VehicleSimsType getVehicleSims() {
        return vehicleSims;
    }

    /**
     * Stores the given VehicleSimsType by reference, so a later setSimEntry on that object changes
     * what this request carries.
     */
    public void setVehicleSims(VehicleSimsType vehicleSims) {
        this.vehicleSims = vehicleSims;
    }

    public boolean hasVehicleSims() {
        return vehicleSims != null;
    }
}
