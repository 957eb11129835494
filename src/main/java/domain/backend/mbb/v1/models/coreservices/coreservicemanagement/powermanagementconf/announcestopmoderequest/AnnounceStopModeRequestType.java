/*
 * Holds one optional stop mode reason, a text wrapper built by StopModeReasonType.fromString
 * without checking the text. The reason counts as absent while the field is null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

public class AnnounceStopModeRequestType {

    private StopModeReasonType stopModeReason;

    public StopModeReasonType getStopModeReason() {
        return stopModeReason;
    }

    public void setStopModeReason(StopModeReasonType stopModeReason) {
        this.stopModeReason = stopModeReason;
    }

    public boolean hasStopModeReason() {
        return stopModeReason != null;
    }
}
