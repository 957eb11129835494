/*
 * Wraps one InfocallCallCenterResponseType under the schema name "infocallCallCenterResponse". The
 * field, getter and setter share the name infocallCallCenterResponse with the class, but they hold
 * the inner Type object. hasInfocallCallCenterResponse reports whether that object is non-null.
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;

public class InfocallCallCenterResponse {

    private InfocallCallCenterResponseType infocallCallCenterResponse;

    public String getXSDschemaName() {
        return "infocallCallCenterResponse";
    }

    public InfocallCallCenterResponseType getInfocallCallCenterResponse() {
        return infocallCallCenterResponse;
    }

    public void setInfocallCallCenterResponse(InfocallCallCenterResponseType infocallCallCenterResponse) {
        this.infocallCallCenterResponse = infocallCallCenterResponse;
    }

    public boolean hasInfocallCallCenterResponse() {
        return infocallCallCenterResponse != null;
    }
}
