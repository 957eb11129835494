/*
 * Combines two optional parts of a call-center request: a CrqmRequestType and a
 * NavigationTargetType. Each is stored by reference as given and counts as present when non-null.
 * Neither depends on the other, so either, both or none may be set.
 */
package domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;

public class InfocallCallCenterRequestType {

    private CrqmRequestType crqmRequest;
    private NavigationTargetType navigationTarget;

    public CrqmRequestType getCrqmRequest() {
        return crqmRequest;
    }

    public void setCrqmRequest(CrqmRequestType crqmRequest) {
        this.crqmRequest = crqmRequest;
    }

    public boolean hasCrqmRequest() {
        return crqmRequest != null;
    }

    public NavigationTargetType getNavigationTarget() {
        return navigationTarget;
    }

    public void setNavigationTarget(NavigationTargetType navigationTarget) {
        this.navigationTarget = navigationTarget;
    }

    public boolean hasNavigationTarget() {
        return navigationTarget != null;
    }
}
