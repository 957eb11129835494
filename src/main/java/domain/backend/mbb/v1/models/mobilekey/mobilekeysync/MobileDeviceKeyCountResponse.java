package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class MobileDeviceKeyCountResponse {

    private domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType mobileDeviceKeyCountResponse;

    public String getXSDschemaName() {
        return "mobileDeviceKeyCountResponse";
    }

    public domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType getMobileDeviceKeyCountResponse() {
        return mobileDeviceKeyCountResponse;
    }

    public void setMobileDeviceKeyCountResponse(domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType mobileDeviceKeyCountResponse) {
        this.mobileDeviceKeyCountResponse = mobileDeviceKeyCountResponse;
    }

    public boolean hasMobileDeviceKeyCountResponse() {
        return mobileDeviceKeyCountResponse != null;
    }
}
