package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync;

public class DWAPushNotificationRequest {

    private domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType DWAPushNotification;

    public String getXSDschemaName() {
        return "dwaPushNotification";
    }

    public domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType getDWAPushNotification() {
        return DWAPushNotification;
    }

    public void setDWAPushNotification(domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType DWAPushNotification) {
        this.DWAPushNotification = DWAPushNotification;
    }

    public boolean hasDWAPushNotification() {
        return DWAPushNotification != null;
    }
}
