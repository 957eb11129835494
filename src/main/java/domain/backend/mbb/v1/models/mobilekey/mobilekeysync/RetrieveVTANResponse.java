/*
 * Pairs one RetrieveVTANResponseType payload with a fixed schema element name. The payload starts
 * null, is held by reference, and presence is a null test.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;

public class RetrieveVTANResponse {

    private RetrieveVTANResponseType retrieveVTANResponse;

    public String getXSDschemaName() {
        return "retrieveVTANResponse";
    }

    public RetrieveVTANResponseType getRetrieveVTANResponse() {
        return retrieveVTANResponse;
    }

    public void setRetrieveVTANResponse(RetrieveVTANResponseType retrieveVTANResponse) {
        this.retrieveVTANResponse = retrieveVTANResponse;
    }

    public boolean hasRetrieveVTANResponse() {
        return retrieveVTANResponse != null;
    }
}
