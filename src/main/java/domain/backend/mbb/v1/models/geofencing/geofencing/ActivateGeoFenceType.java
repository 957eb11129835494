/*
 * Holds the settings for activating geofences: a list of fence definitions, five notification and
 * location switches, and a UTC offset with a switch to consider it. Every boolean and long value
 * pairs with a presence flag that only its setter raises and nothing lowers. So hasX tells an
 * explicit false or 0 apart from an unset field, whose getter still returns the default. The
 * definition list starts empty and has no setter; callers fill it through the list returned by
 * getGeoFencingDefinition.
 */
package domain.backend.mbb.v1.models.geofencing.geofencing;

import java.util.ArrayList;
import java.util.List;

public class ActivateGeoFenceType {

    private boolean considerUtcOffset;
    /**
     * Without this flag, an unset considerUtcOffset and an explicit false would both read as
     * false; the same pattern holds for each has*Value field below.
     */
    private boolean hasConsiderUtcOffsetValue;
    /**
     * No method here assigns this field again, so getGeoFencingDefinition never returns null.
     */
    private List<GeoFencingDefinition> geoFencingDefinition = new ArrayList<>();
    private boolean notifyOnEnterGreen;
    private boolean hasNotifyOnEnterGreenValue;
    private boolean notifyOnEnterRed;
    private boolean hasNotifyOnEnterRedValue;
    private boolean notifyOnExitGreen;
    private boolean hasNotifyOnExitGreenValue;
    private boolean notifyOnExitRed;
    private boolean hasNotifyOnExitRedValue;
    private boolean sendLocation;
    private boolean hasSendLocationValue;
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

    /**
     * Returns the field itself rather than a copy, so additions made by the caller change this
     * object's state.
     */
    public List<GeoFencingDefinition> getGeoFencingDefinition() {
        return geoFencingDefinition;
    }

    /**
     * The null test cannot fail because the field is never reassigned; in effect the check reports
     * whether any definition has been added.
     */
    public boolean hasGeoFencingDefinition() {
        return geoFencingDefinition != null && !geoFencingDefinition.isEmpty();
    }

    public boolean getNotifyOnEnterGreen() {
        return notifyOnEnterGreen;
    }

    public void setNotifyOnEnterGreen(boolean notifyOnEnterGreen) {
        this.notifyOnEnterGreen = notifyOnEnterGreen;
        this.hasNotifyOnEnterGreenValue = true;
    }

    public boolean hasNotifyOnEnterGreen() {
        return hasNotifyOnEnterGreenValue;
    }

    public boolean getNotifyOnEnterRed() {
        return notifyOnEnterRed;
    }

    public void setNotifyOnEnterRed(boolean notifyOnEnterRed) {
        this.notifyOnEnterRed = notifyOnEnterRed;
        this.hasNotifyOnEnterRedValue = true;
    }

    public boolean hasNotifyOnEnterRed() {
        return hasNotifyOnEnterRedValue;
    }

    public boolean getNotifyOnExitGreen() {
        return notifyOnExitGreen;
    }

    public void setNotifyOnExitGreen(boolean notifyOnExitGreen) {
        this.notifyOnExitGreen = notifyOnExitGreen;
        this.hasNotifyOnExitGreenValue = true;
    }

    public boolean hasNotifyOnExitGreen() {
        return hasNotifyOnExitGreenValue;
    }

    public boolean getNotifyOnExitRed() {
        return notifyOnExitRed;
    }

    public void setNotifyOnExitRed(boolean notifyOnExitRed) {
        this.notifyOnExitRed = notifyOnExitRed;
        this.hasNotifyOnExitRedValue = true;
    }

    public boolean hasNotifyOnExitRed() {
        return hasNotifyOnExitRedValue;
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

    public long getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(long utcOffset) {
        this.utcOffset = utcOffset;
        this.hasUtcOffsetValue = true;
    }

    public boolean hasUtcOffset() {
        return hasUtcOffsetValue;
    }
}
