/*
 * Wraps one optional AnnounceStopModeRequestType and reports the constant schema name
 * "announceStopModeRequest". The other two classes in this package report "powerManagementConf"
 * instead.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;

public class AnnounceStopModeRequest {

    private AnnounceStopModeRequestType announceStopModeRequest;

    public String getXSDschemaName() {
        return "announceStopModeRequest";
    }

    public AnnounceStopModeRequestType getAnnounceStopModeRequest() {
        return announceStopModeRequest;
    }

    public void setAnnounceStopModeRequest(AnnounceStopModeRequestType announceStopModeRequest) {
        this.announceStopModeRequest = announceStopModeRequest;
    }

    /**
     * True only while a non-null request body is stored. The schema name is returned whether or
     * not one is set.
     */
    public boolean hasAnnounceStopModeRequest() {
        return announceStopModeRequest != null;
    }
}
