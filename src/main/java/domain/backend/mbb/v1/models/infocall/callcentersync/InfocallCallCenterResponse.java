package domain.backend.mbb.v1.models.infocall.callcentersync;

public class InfocallCallCenterResponse {

    private domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType infocallCallCenterResponse;

    public String getXSDschemaName() {
        return "infocallCallCenterResponse";
    }

    public domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType getInfocallCallCenterResponse() {
        return infocallCallCenterResponse;
    }

    public void setInfocallCallCenterResponse(domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType infocallCallCenterResponse) {
        this.infocallCallCenterResponse = infocallCallCenterResponse;
    }

    public boolean hasInfocallCallCenterResponse() {
        return infocallCallCenterResponse != null;
    }
}
