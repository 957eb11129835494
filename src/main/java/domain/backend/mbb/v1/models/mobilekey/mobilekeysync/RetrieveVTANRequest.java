package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class RetrieveVTANRequest {

    private domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType retrieveVTANRequest;

    public String getXSDschemaName() {
        return "retrieveVTANRequest";
    }

    public domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType getRetrieveVTANRequest() {
        return retrieveVTANRequest;
    }

    public void setRetrieveVTANRequest(domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType retrieveVTANRequest) {
        this.retrieveVTANRequest = retrieveVTANRequest;
    }

    public boolean hasRetrieveVTANRequest() {
        return retrieveVTANRequest != null;
    }
}
