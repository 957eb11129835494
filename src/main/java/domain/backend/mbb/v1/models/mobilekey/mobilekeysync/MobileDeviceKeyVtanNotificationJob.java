/*
 * Wraps one MobileDeviceKeyVtanNotificationType reference, stored without copying. The field
 * starts null, and the has-method is a null test, so it is false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;

public class MobileDeviceKeyVtanNotificationJob {

    private MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification;

    public MobileDeviceKeyVtanNotificationType getMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification;
    }

    public void setMobileDeviceKeyVtanNotification(MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification) {
        this.mobileDeviceKeyVtanNotification = mobileDeviceKeyVtanNotification;
    }

    /**
     * Setting null again makes this false.
     */
    public boolean hasMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification != null;
    }
}
