/*
 * Wraps a single LocalServiceStateListRequestType payload with the fixed schema name
 * "localServiceStateListRequest" that getXSDschemaName reports. The payload starts null, the
 * setter replaces it, and hasLocalServiceStateListRequest reports whether one is set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;

public class LocalServiceStateListRequest {

    private LocalServiceStateListRequestType localServiceStateListRequest;

    public String getXSDschemaName() {
        return "localServiceStateListRequest";
    }

    public LocalServiceStateListRequestType getLocalServiceStateListRequest() {
        return localServiceStateListRequest;
    }

    public void setLocalServiceStateListRequest(LocalServiceStateListRequestType localServiceStateListRequest) {
        this.localServiceStateListRequest = localServiceStateListRequest;
    }

    /**
     * False until a non-null payload is set, and setting null makes it false again.
     */
    public boolean hasLocalServiceStateListRequest() {
        return localServiceStateListRequest != null;
    }
}
