/*
 * Pairs one RetrieveVTANRequestType payload with a fixed schema element name. The payload starts
 * null and is held by reference.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType;

public class RetrieveVTANRequest {

    private RetrieveVTANRequestType retrieveVTANRequest;

    public String getXSDschemaName() {
        return "retrieveVTANRequest";
    }

    public RetrieveVTANRequestType getRetrieveVTANRequest() {
        return retrieveVTANRequest;
    }

    public void setRetrieveVTANRequest(RetrieveVTANRequestType retrieveVTANRequest) {
        this.retrieveVTANRequest = retrieveVTANRequest;
    }

    /**
     * False on a fresh object and after setting null.
     */
    public boolean hasRetrieveVTANRequest() {
        return retrieveVTANRequest != null;
    }
}
