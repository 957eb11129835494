/*
 * Holds one MobileDeviceKeyVehicleStatusRequestType payload together with a fixed schema element
 * name. The payload field starts null and is stored by reference, so later changes to the passed
 * object show through this wrapper.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;

public class MobileDeviceKeyVehicleStatusRequest {

    private MobileDeviceKeyVehicleStatusRequestType mobileDeviceKeyVehicleStatusRequest;

    /**
     * Returns the constant on every call, with no link to the payload's state.
     */
    public String getXSDschemaName() {
        return "mobileDeviceKeyVehicleStatusRequest";
    }

    public MobileDeviceKeyVehicleStatusRequestType getMobileDeviceKeyVehicleStatusRequest() {
        return mobileDeviceKeyVehicleStatusRequest;
    }

    public void setMobileDeviceKeyVehicleStatusRequest(MobileDeviceKeyVehicleStatusRequestType mobileDeviceKeyVehicleStatusRequest) {
        this.mobileDeviceKeyVehicleStatusRequest = mobileDeviceKeyVehicleStatusRequest;
    }

    /**
     * False on a fresh object or after setting null.
     */
    public boolean hasMobileDeviceKeyVehicleStatusRequest() {
        return mobileDeviceKeyVehicleStatusRequest != null;
    }
}
