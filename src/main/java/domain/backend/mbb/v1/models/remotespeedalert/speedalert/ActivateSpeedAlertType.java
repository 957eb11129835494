/*
 * Collects the settings of a speed alert activation: six boolean options, an optional UTC offset
 * and a list of alert definitions. Each primitive field has a paired presence flag that only its
 * setter raises and nothing clears, so the has methods separate an explicit false or zero from an
 * unset field. The definition list starts empty and can be replaced, including with null.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

import java.util.ArrayList;
import java.util.List;

public class ActivateSpeedAlertType {

    /**
     * Stored independently of utcOffset; nothing here ties the two together or checks that an
     * offset exists when this is true.
     */
    private boolean considerUtcOffset;
    private boolean hasConsiderUtcOffsetValue;
    private boolean notifyOnEnd;
    private boolean hasNotifyOnEndValue;
    private boolean notifyOnStart;
    private boolean hasNotifyOnStartValue;
    private boolean sendDuration;
    private boolean hasSendDurationValue;
    private boolean sendLocation;
    private boolean hasSendLocationValue;
    private boolean sendSpeed;
    private boolean hasSendSpeedValue;
    /**
     * Starts as an empty list so callers can add definitions through the getter without calling
     * the setter first.
     */
    private List<SpeedAlertDefinition> speedAlertDefinition = new ArrayList<>();
    private long utcOffset;
    private boolean hasUtcOffsetValue;

    public boolean getConsiderUtcOffset() {
        return considerUtcOffset;
    }

    public void setConsiderUtcOffset(boolean considerUtcOffset) {
        this.considerUtcOffset = considerUtcOffset;
        this.hasConsiderUtcOffsetValue = true;
    }

    public boolean hasConsiderUtcOffset() {
        return hasConsiderUtcOffsetValue;
    }

    public boolean getNotifyOnEnd() {
        return notifyOnEnd;
    }

    public void setNotifyOnEnd(boolean notifyOnEnd) {
        this.notifyOnEnd = notifyOnEnd;
        this.hasNotifyOnEndValue = true;
    }

    public boolean hasNotifyOnEnd() {
        return hasNotifyOnEndValue;
    }

    public boolean getNotifyOnStart() {
        return notifyOnStart;
    }

    public void setNotifyOnStart(boolean notifyOnStart) {
        this.notifyOnStart = notifyOnStart;
        this.hasNotifyOnStartValue = true;
    }

    public boolean hasNotifyOnStart() {
        return hasNotifyOnStartValue;
    }

    public boolean getSendDuration() {
        return sendDuration;
    }

    public void setSendDuration(boolean sendDuration) {
        this.sendDuration = sendDuration;
        this.hasSendDurationValue = true;
    }

    public boolean hasSendDuration() {
        return hasSendDurationValue;
    }

    public boolean getSendLocation() {
        return sendLocation;
    }

    public void setSendLocation(boolean sendLocation) {
        this.sendLocation = sendLocation;
        this.hasSendLocationValue = true;
    }

    public boolean hasSendLocation() {
        return hasSendLocationValue;
    }

    public boolean getSendSpeed() {
        return sendSpeed;
    }

    public void setSendSpeed(boolean sendSpeed) {
        this.sendSpeed = sendSpeed;
        this.hasSendSpeedValue = true;
    }

    public boolean hasSendSpeed() {
        return hasSendSpeedValue;
    }

    public List<SpeedAlertDefinition> getSpeedAlertDefinition() {
        return speedAlertDefinition;
    }

    /**
     * Replaces the list reference, so the caller's list becomes shared with this object; null is
     * accepted.
     */
    public void setSpeedAlertDefinition(List<SpeedAlertDefinition> speedAlertDefinition) {
        this.speedAlertDefinition = speedAlertDefinition;
    }

    /**
     * False for both null and an empty list, so callers need not separate the two.
     */
    public boolean hasSpeedAlertDefinition() {
        return speedAlertDefinition != null && !speedAlertDefinition.isEmpty();
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    /**
     * No range check is made; negative offsets are stored as given.
     */
    public void setUtcOffset(long utcOffset) {
        this.utcOffset = utcOffset;
        this.hasUtcOffsetValue = true;
    }

    public boolean hasUtcOffset() {
        return hasUtcOffsetValue;
    }
}
