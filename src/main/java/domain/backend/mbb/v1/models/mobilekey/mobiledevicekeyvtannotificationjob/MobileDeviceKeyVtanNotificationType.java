/*
 * Holds one optional time value for a VTAN notification as a Calendar, where null means absent and
 * hasTtlVtanNotification reports presence by that null check.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob;

import java.util.Calendar;

public class MobileDeviceKeyVtanNotificationType {

    private Calendar ttlVtanNotification;

    public Calendar getTtlVtanNotification() {
        return ttlVtanNotification;
    }

    public void setTtlVtanNotification(Calendar ttlVtanNotification) {
        this.ttlVtanNotification = ttlVtanNotification;
    }

    public boolean hasTtlVtanNotification() {
        return ttlVtanNotification != null;
    }
}
