package domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest;

public class InfocallCallCenterRequestType {

    private domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType crqmRequest;
    private NavigationTargetType navigationTarget;

    public domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType getCrqmRequest() {
        return crqmRequest;
    }

    public void setCrqmRequest(domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType crqmRequest) {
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
