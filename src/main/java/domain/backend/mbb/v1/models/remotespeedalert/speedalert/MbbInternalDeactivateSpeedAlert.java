/*
 * Outer wrapper over DeactivateSpeedAlert, which in turn wraps DeactivateSpeedAlertType, so the
 * alert ID sits three levels down; hasDeactivateSpeedAlert tests for non-null.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

public class MbbInternalDeactivateSpeedAlert {

    private DeactivateSpeedAlert deactivateSpeedAlert;

    public DeactivateSpeedAlert getDeactivateSpeedAlert() {
        return deactivateSpeedAlert;
    }

    public void setDeactivateSpeedAlert(DeactivateSpeedAlert deactivateSpeedAlert) {
        this.deactivateSpeedAlert = deactivateSpeedAlert;
    }

    public boolean hasDeactivateSpeedAlert() {
        return deactivateSpeedAlert != null;
    }
}
