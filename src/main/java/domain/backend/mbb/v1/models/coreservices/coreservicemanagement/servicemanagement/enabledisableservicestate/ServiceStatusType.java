/*
 * Pairs one service status with a list of reason values, each present only when set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import java.util.ArrayList;
import java.util.List;

public class ServiceStatusType {

    /**
     * Starts as an empty list. hasReason is false both when the list is empty and when it is null.
     */
    private List<StatusReasonType> reason = new ArrayList<>();
    /**
     * EnableDisableServiceState keeps its text as given and does not override equals, so compare
     * statuses by toString().
     */
    private EnableDisableServiceState status;

    public List<StatusReasonType> getReason() {
        return reason;
    }

    public void setReason(List<StatusReasonType> reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null && !reason.isEmpty();
    }

    public EnableDisableServiceState getStatus() {
        return status;
    }

    public void setStatus(EnableDisableServiceState status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
