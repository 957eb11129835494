/*
 * Holds four optional on/off switches, split by AC and DC and by once versus permanent, and pairs
 * each with a flag that records whether it was ever set. A setter stores its value and raises its
 * flag. The matching has-method reports that flag. The getter returns the stored value, which
 * reads false until it is set.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

public class PlugAutoUnlockType {

    private boolean isAcOnceActive;
    /**
     * A primitive boolean cannot be null, so without this flag an unset switch and one set to
     * false would look the same.
     */
    private boolean hasIsAcOnceActiveValue;
    private boolean isAcPermanentActive;
    private boolean hasIsAcPermanentActiveValue;
    private boolean isDcOnceActive;
    private boolean hasIsDcOnceActiveValue;
    private boolean isDcPermanentActive;
    private boolean hasIsDcPermanentActiveValue;

    public boolean getIsAcOnceActive() {
        return isAcOnceActive;
    }

    public void setIsAcOnceActive(boolean isAcOnceActive) {
        this.isAcOnceActive = isAcOnceActive;
        this.hasIsAcOnceActiveValue = true;
    }

    /**
     * Once true it stays true, since no method lowers the flag.
     */
    public boolean hasIsAcOnceActive() {
        return hasIsAcOnceActiveValue;
    }

    public boolean getIsAcPermanentActive() {
        return isAcPermanentActive;
    }

    public void setIsAcPermanentActive(boolean isAcPermanentActive) {
        this.isAcPermanentActive = isAcPermanentActive;
        this.hasIsAcPermanentActiveValue = true;
    }

    public boolean hasIsAcPermanentActive() {
        return hasIsAcPermanentActiveValue;
    }

    public boolean getIsDcOnceActive() {
        return isDcOnceActive;
    }

    public void setIsDcOnceActive(boolean isDcOnceActive) {
        this.isDcOnceActive = isDcOnceActive;
        this.hasIsDcOnceActiveValue = true;
    }

    public boolean hasIsDcOnceActive() {
        return hasIsDcOnceActiveValue;
    }

    public boolean getIsDcPermanentActive() {
        return isDcPermanentActive;
    }

    public void setIsDcPermanentActive(boolean isDcPermanentActive) {
        this.isDcPermanentActive = isDcPermanentActive;
        this.hasIsDcPermanentActiveValue = true;
    }

    public boolean hasIsDcPermanentActive() {
        return hasIsDcPermanentActiveValue;
    }
}
