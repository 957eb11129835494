package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class MobileDeviceKeyCountJob {

    private domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType mobileDeviceKeyCount;

    public domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType getMobileDeviceKeyCount() {
        return mobileDeviceKeyCount;
    }

    public void setMobileDeviceKeyCount(domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType mobileDeviceKeyCount) {
        this.mobileDeviceKeyCount = mobileDeviceKeyCount;
    }

    public boolean hasMobileDeviceKeyCount() {
        return mobileDeviceKeyCount != null;
    }
}
