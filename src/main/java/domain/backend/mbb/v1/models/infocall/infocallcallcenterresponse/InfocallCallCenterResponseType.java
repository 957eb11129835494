/*
 * Wraps one optional CrqmResponseType. hasCrqmResponse is a plain null check, so callers test it
 * before reading call or call center details through the getter.
 */
package domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;

public class InfocallCallCenterResponseType {

    private CrqmResponseType crqmResponse;

    public CrqmResponseType getCrqmResponse() {
        return crqmResponse;
    }

    public void setCrqmResponse(CrqmResponseType crqmResponse) {
        this.crqmResponse = crqmResponse;
    }

    public boolean hasCrqmResponse() {
        return crqmResponse != null;
    }
}
