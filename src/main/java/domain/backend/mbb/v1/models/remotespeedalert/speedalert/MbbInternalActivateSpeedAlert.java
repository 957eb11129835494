/*
 * Adds one more wrapping level around ActivateSpeedAlert, itself a wrapper of
 * ActivateSpeedAlertType; presence is judged by a non-null reference.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

public class MbbInternalActivateSpeedAlert {

    private ActivateSpeedAlert activateSpeedAlert;

    public ActivateSpeedAlert getActivateSpeedAlert() {
        return activateSpeedAlert;
    }

    public void setActivateSpeedAlert(ActivateSpeedAlert activateSpeedAlert) {
        this.activateSpeedAlert = activateSpeedAlert;
    }

    public boolean hasActivateSpeedAlert() {
        return activateSpeedAlert != null;
    }
}
