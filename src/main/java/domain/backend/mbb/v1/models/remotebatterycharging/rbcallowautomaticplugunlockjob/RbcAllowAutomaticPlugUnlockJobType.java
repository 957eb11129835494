/*
 * Holds four optional boolean permissions, split by AC or DC and by once or permanent. Each value
 * has its own presence flag, raised only by its setter, so a reader can tell an explicit false
 * from a field that was never set. The four pairs are independent of one another.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob;

public class RbcAllowAutomaticPlugUnlockJobType {

    private boolean allowACOnce;
    /**
     * Starts false and becomes true on the first setAllowACOnce call; nothing in the class resets
     * it.
     */
    private boolean hasAllowACOnceValue;
    private boolean allowACPermanent;
    private boolean hasAllowACPermanentValue;
    private boolean allowDCOnce;
    private boolean hasAllowDCOnceValue;
    private boolean allowDCPermanent;
    private boolean hasAllowDCPermanentValue;

    public boolean getAllowACOnce() {
        return allowACOnce;
    }

    public void setAllowACOnce(boolean allowACOnce) {
        this.allowACOnce = allowACOnce;
        // Marks the value present even when false is passed. For example, setAllowACOnce(false)
        // leaves getAllowACOnce() false but makes hasAllowACOnce() true.
        this.hasAllowACOnceValue = true;
    }

    public boolean hasAllowACOnce() {
        return hasAllowACOnceValue;
    }

    public boolean getAllowACPermanent() {
        return allowACPermanent;
    }

    public void setAllowACPermanent(boolean allowACPermanent) {
        this.allowACPermanent = allowACPermanent;
        this.hasAllowACPermanentValue = true;
    }

    public boolean hasAllowACPermanent() {
        return hasAllowACPermanentValue;
    }

    public boolean getAllowDCOnce() {
        return allowDCOnce;
    }

    public void setAllowDCOnce(boolean allowDCOnce) {
        this.allowDCOnce = allowDCOnce;
        this.hasAllowDCOnceValue = true;
    }

    public boolean hasAllowDCOnce() {
        return hasAllowDCOnceValue;
    }

    public boolean getAllowDCPermanent() {
        return allowDCPermanent;
    }

    public void setAllowDCPermanent(boolean allowDCPermanent) {
        this.allowDCPermanent = allowDCPermanent;
        this.hasAllowDCPermanentValue = true;
    }

    public boolean hasAllowDCPermanent() {
        return hasAllowDCPermanentValue;
    }
}
