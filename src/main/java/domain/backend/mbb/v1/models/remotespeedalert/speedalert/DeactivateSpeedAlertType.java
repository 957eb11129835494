/*
 * Names the speed alert to deactivate by its long ID; a presence flag lets hasSpeedAlertId
 * separate an ID of 0 from no ID.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

public class DeactivateSpeedAlertType {

    private long speedAlertId;
    private boolean hasSpeedAlertIdValue;

    public long getSpeedAlertId() {
        return speedAlertId;
    }

    public void setSpeedAlertId(long speedAlertId) {
        this.speedAlertId = speedAlertId;
        this.hasSpeedAlertIdValue = true;
    }

    public boolean hasSpeedAlertId() {
        return hasSpeedAlertIdValue;
    }
}
