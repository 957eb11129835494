/*
 * Holds one MobileDeviceKeyCountResponseType payload next to a fixed schema element name. The
 * payload starts null, the setter stores the reference as given, and the has-method tests it for
 * null.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType;

public class MobileDeviceKeyCountResponse {

    private MobileDeviceKeyCountResponseType mobileDeviceKeyCountResponse;

    /**
     * Returns the same constant whether or not a payload has been set.
     */
    public String getXSDschemaName() {
        return "mobileDeviceKeyCountResponse";
    }

    public MobileDeviceKeyCountResponseType getMobileDeviceKeyCountResponse() {
        return mobileDeviceKeyCountResponse;
    }

    public void setMobileDeviceKeyCountResponse(MobileDeviceKeyCountResponseType mobileDeviceKeyCountResponse) {
        this.mobileDeviceKeyCountResponse = mobileDeviceKeyCountResponse;
    }

    public boolean hasMobileDeviceKeyCountResponse() {
        return mobileDeviceKeyCountResponse != null;
    }
}
