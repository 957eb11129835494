/*
 * Holds one optional enabled flag. hasEnabled turns true on the first setEnabled call, whether
 * true or false is passed.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

public class SpeedDegradation {

    private boolean enabled;
    private boolean hasEnabledValue;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.hasEnabledValue = true;
    }

    public boolean hasEnabled() {
        return hasEnabledValue;
    }
}
