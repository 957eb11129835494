package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

public class AnnounceStopModeRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType announceStopModeRequest;

    public String getXSDschemaName() {
        return "announceStopModeRequest";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType getAnnounceStopModeRequest() {
        return announceStopModeRequest;
    }

    public void setAnnounceStopModeRequest(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType announceStopModeRequest) {
        this.announceStopModeRequest = announceStopModeRequest;
    }

    public boolean hasAnnounceStopModeRequest() {
        return announceStopModeRequest != null;
    }
}
