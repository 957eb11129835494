/*
 * Wraps one MobileDeviceKeyCountJobType reference, stored as given. The wrapper starts empty, so
 * hasMobileDeviceKeyCount stays false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;

public class MobileDeviceKeyCountJob {

    private MobileDeviceKeyCountJobType mobileDeviceKeyCount;

    public MobileDeviceKeyCountJobType getMobileDeviceKeyCount() {
        return mobileDeviceKeyCount;
    }

    public void setMobileDeviceKeyCount(MobileDeviceKeyCountJobType mobileDeviceKeyCount) {
        this.mobileDeviceKeyCount = mobileDeviceKeyCount;
    }

    /**
     * Presence is a plain null test, so passing null to the setter makes the element count as
     * absent again.
     */
    public boolean hasMobileDeviceKeyCount() {
        return mobileDeviceKeyCount != null;
    }
}
