/*
 * Wraps the activation payload for speed alerts; the field starts null and
 * hasActivateSpeedAlertType is true only after a non-null ActivateSpeedAlertType is set.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

public class ActivateSpeedAlert {

    private ActivateSpeedAlertType activateSpeedAlertType;

    public ActivateSpeedAlertType getActivateSpeedAlertType() {
        return activateSpeedAlertType;
    }

    public void setActivateSpeedAlertType(ActivateSpeedAlertType activateSpeedAlertType) {
        this.activateSpeedAlertType = activateSpeedAlertType;
    }

    public boolean hasActivateSpeedAlertType() {
        return activateSpeedAlertType != null;
    }
}
