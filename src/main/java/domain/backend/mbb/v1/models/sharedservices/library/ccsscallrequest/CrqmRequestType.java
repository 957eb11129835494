package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

public class CrqmRequestType {

    private String customerPhoneNumber;
    private String hmiLanguage;
    private String lastRequestID;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate navigationTarget;
    private String serviceID;
    private domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location vehiclePosition;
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

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate getNavigationTarget() {
        return navigationTarget;
    }

    public void setNavigationTarget(domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate navigationTarget) {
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

    public domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location getVehiclePosition() {
        return vehiclePosition;
    }

    public void setVehiclePosition(domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location vehiclePosition) {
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

    public boolean hasVehicleSims() {
        return vehicleSims != null;
    }
}
