/*
 * Response model wrapping a CrqmResponseType from the shared call-request library under the
 * breakdown call schema name.
 */
package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;

public class SendVehicleDataResponse {

    private CrqmResponseType crqmResponseType;

    public String getXSDschemaName() {
        return "service_Breakdown_Call_MBB";
    }

    public CrqmResponseType getCrqmResponseType() {
        return crqmResponseType;
    }

    public void setCrqmResponseType(CrqmResponseType crqmResponseType) {
        this.crqmResponseType = crqmResponseType;
    }

    /**
     * Returns false until the setter receives a non-null response object.
     */
    public boolean hasCrqmResponseType() {
        return crqmResponseType != null;
    }
}
