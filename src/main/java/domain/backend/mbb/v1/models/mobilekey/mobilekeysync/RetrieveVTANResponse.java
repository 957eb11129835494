package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

public class RetrieveVTANResponse {

    private domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType retrieveVTANResponse;

    public String getXSDschemaName() {
        return "retrieveVTANResponse";
    }

    public domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType getRetrieveVTANResponse() {
        return retrieveVTANResponse;
    }

    public void setRetrieveVTANResponse(domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType retrieveVTANResponse) {
        this.retrieveVTANResponse = retrieveVTANResponse;
    }

    public boolean hasRetrieveVTANResponse() {
        return retrieveVTANResponse != null;
    }
}
