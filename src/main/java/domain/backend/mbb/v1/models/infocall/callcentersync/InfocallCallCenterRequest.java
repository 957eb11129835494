package domain.backend.mbb.v1.models.infocall.callcentersync;

public class InfocallCallCenterRequest {

    private domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType infocallCallCenterRequest;

    public String getXSDschemaName() {
        return "infocallCallCenterRequest";
    }

    public domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType getInfocallCallCenterRequest() {
        return infocallCallCenterRequest;
    }

    public void setInfocallCallCenterRequest(domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType infocallCallCenterRequest) {
        this.infocallCallCenterRequest = infocallCallCenterRequest;
    }

    public boolean hasInfocallCallCenterRequest() {
        return infocallCallCenterRequest != null;
    }
}
