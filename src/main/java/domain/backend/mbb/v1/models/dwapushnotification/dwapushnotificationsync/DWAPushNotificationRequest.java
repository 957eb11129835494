/*
 * Wrapper around one DWAPushNotificationType that also reports the schema name used for this
 * message.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;

public class DWAPushNotificationRequest {

    /**
     * Because the field name starts with capitals, the accessors are getDWAPushNotification and
     * setDWAPushNotification rather than a lower-case form.
     */
    private DWAPushNotificationType DWAPushNotification;

    public String getXSDschemaName() {
        return "dwaPushNotification";
    }

    public DWAPushNotificationType getDWAPushNotification() {
        return DWAPushNotification;
    }

    public void setDWAPushNotification(DWAPushNotificationType DWAPushNotification) {
        this.DWAPushNotification = DWAPushNotification;
    }

    public boolean hasDWAPushNotification() {
        return DWAPushNotification != null;
    }
}
