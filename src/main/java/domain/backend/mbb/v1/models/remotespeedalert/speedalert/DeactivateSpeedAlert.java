/*
 * Wraps the deactivation payload for a speed alert; the field starts null and
 * hasDeactivateSpeedAlertType is true only once a non-null payload has been set.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

public class DeactivateSpeedAlert {

    private DeactivateSpeedAlertType deactivateSpeedAlertType;

    public DeactivateSpeedAlertType getDeactivateSpeedAlertType() {
        return deactivateSpeedAlertType;
    }

    public void setDeactivateSpeedAlertType(DeactivateSpeedAlertType deactivateSpeedAlertType) {
        this.deactivateSpeedAlertType = deactivateSpeedAlertType;
    }

    public boolean hasDeactivateSpeedAlertType() {
        return deactivateSpeedAlertType != null;
    }
}
