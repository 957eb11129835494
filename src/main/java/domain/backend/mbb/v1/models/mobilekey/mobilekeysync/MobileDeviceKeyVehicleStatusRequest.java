package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class MobileDeviceKeyVehicleStatusRequest {

    private domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType mobileDeviceKeyVehicleStatusRequest;

    public String getXSDschemaName() {
        return "mobileDeviceKeyVehicleStatusRequest";
    }

    public domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType getMobileDeviceKeyVehicleStatusRequest() {
        return mobileDeviceKeyVehicleStatusRequest;
    }

    public void setMobileDeviceKeyVehicleStatusRequest(domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType mobileDeviceKeyVehicleStatusRequest) {
        this.mobileDeviceKeyVehicleStatusRequest = mobileDeviceKeyVehicleStatusRequest;
    }

    public boolean hasMobileDeviceKeyVehicleStatusRequest() {
        return mobileDeviceKeyVehicleStatusRequest != null;
    }
}
