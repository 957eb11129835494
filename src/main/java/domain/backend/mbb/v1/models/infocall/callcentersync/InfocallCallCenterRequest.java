/*
 * Wraps one InfocallCallCenterRequestType under the schema name "infocallCallCenterRequest". The
 * field, getter and setter share the name infocallCallCenterRequest with the class, but they hold
 * the inner Type object. hasInfocallCallCenterRequest reports whether that object is non-null.
 */
package domain.backend.mbb.v1.models.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;

public class InfocallCallCenterRequest {

    private InfocallCallCenterRequestType infocallCallCenterRequest;

    public String getXSDschemaName() {
        return "infocallCallCenterRequest";
    }

    public InfocallCallCenterRequestType getInfocallCallCenterRequest() {
        return infocallCallCenterRequest;
    }

    public void setInfocallCallCenterRequest(InfocallCallCenterRequestType infocallCallCenterRequest) {
        this.infocallCallCenterRequest = infocallCallCenterRequest;
    }

    public boolean hasInfocallCallCenterRequest() {
        return infocallCallCenterRequest != null;
    }
}
