package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class MobileDeviceKeyVtanNotificationJob {

    private domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification;

    public domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType getMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification;
    }

    public void setMobileDeviceKeyVtanNotification(domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotification) {
        this.mobileDeviceKeyVtanNotification = mobileDeviceKeyVtanNotification;
    }

    public boolean hasMobileDeviceKeyVtanNotification() {
        return mobileDeviceKeyVtanNotification != null;
    }
}
