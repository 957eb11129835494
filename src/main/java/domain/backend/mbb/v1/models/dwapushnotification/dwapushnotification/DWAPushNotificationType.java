/*
 * Carries the fields of one push notification: four enumeration-style values, each wrapping raw
 * text as received, and a UTC time. Every field is an object reference, so each has-method is a
 * plain null check and no separate presence flags are needed.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

import java.util.Calendar;

public class DWAPushNotificationType {

    /**
     * Like the other three enumeration fields, this holds whatever text was parsed. No value is
     * checked against a fixed set here.
     */
    private DWAActiveStateType dwaActiveState;
    private DWAAlarmReasonType dwaAlarmReason;
    private DWAAlarmStateType dwaAlarmState;
    private DWARestrictionType dwaRestriction;
    private Calendar utcTime;

    public DWAActiveStateType getDwaActiveState() {
        return dwaActiveState;
    }

    public void setDwaActiveState(DWAActiveStateType dwaActiveState) {
        this.dwaActiveState = dwaActiveState;
    }

    public boolean hasDwaActiveState() {
        return dwaActiveState != null;
    }

    public DWAAlarmReasonType getDwaAlarmReason() {
        return dwaAlarmReason;
    }

    public void setDwaAlarmReason(DWAAlarmReasonType dwaAlarmReason) {
        this.dwaAlarmReason = dwaAlarmReason;
    }

    public boolean hasDwaAlarmReason() {
        return dwaAlarmReason != null;
    }

    public DWAAlarmStateType getDwaAlarmState() {
        return dwaAlarmState;
    }

    public void setDwaAlarmState(DWAAlarmStateType dwaAlarmState) {
        this.dwaAlarmState = dwaAlarmState;
    }

    public boolean hasDwaAlarmState() {
        return dwaAlarmState != null;
    }

    public DWARestrictionType getDwaRestriction() {
        return dwaRestriction;
    }

    public void setDwaRestriction(DWARestrictionType dwaRestriction) {
        this.dwaRestriction = dwaRestriction;
    }

    public boolean hasDwaRestriction() {
        return dwaRestriction != null;
    }

    public Calendar getUtcTime() {
        return utcTime;
    }

    /**
     * Stores the Calendar reference as given, so later changes the caller makes to that Calendar
     * also show up here.
     */
    public void setUtcTime(Calendar utcTime) {
        this.utcTime = utcTime;
    }

    public boolean hasUtcTime() {
        return utcTime != null;
    }
}
