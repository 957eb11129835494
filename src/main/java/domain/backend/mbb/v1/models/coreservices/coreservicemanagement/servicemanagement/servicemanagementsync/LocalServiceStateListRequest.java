package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

public class LocalServiceStateListRequest {

    private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType localServiceStateListRequest;

    public String getXSDschemaName() {
        return "localServiceStateListRequest";
    }

    public domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType getLocalServiceStateListRequest() {
        return localServiceStateListRequest;
    }

    public void setLocalServiceStateListRequest(domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType localServiceStateListRequest) {
        this.localServiceStateListRequest = localServiceStateListRequest;
    }

    public boolean hasLocalServiceStateListRequest() {
        return localServiceStateListRequest != null;
    }
}
